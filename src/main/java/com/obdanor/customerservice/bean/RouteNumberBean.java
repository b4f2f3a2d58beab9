/*
 * Gson parses a courier route response nested three levels deep: msgData holds routeResps, each
 * holding routes, and each route carries acceptTime, acceptAddress, remark and opCode strings. The
 * routes are reached through getMsgData().getRouteResps().get(i).getRoutes(). Because the list
 * getters create empty lists for missing keys, only the first step can yield null.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递路由
 */
public class RouteNumberBean extends BaseBean {

    @SerializedName(value = "msgData")
    private MsgDataBean msgData;

    /**
     * Unlike the nested getters, this returns null when the response has no msgData, so check it
     * before calling getRouteResps.
     */
    public MsgDataBean getMsgData() {
        return msgData;
    }

    public static class MsgDataBean {

        @SerializedName(value = "routeResps")
        private List<RouteRespsBean> routeResps;

        public List<RouteRespsBean> getRouteResps() {
            if (routeResps == null) {
                routeResps = new ArrayList<>();
            }
            return routeResps;
        }

        public static class RouteRespsBean {

            @SerializedName(value = "routes")
            private List<RoutesBean> routes;

            public List<RoutesBean> getRoutes() {
                if (routes == null) {
                    routes = new ArrayList<>();
                }
                return routes;
            }

            /**
             * acceptTime 的格式是 yyyy-MM-dd HH:mm:ss
             */
            public static class RoutesBean {

                @SerializedName(value = "acceptTime")
                private String acceptTime;

                @SerializedName(value = "acceptAddress")
                private String acceptAddress;

                @SerializedName(value = "remark")
                private String remark;

                @SerializedName(value = "opCode")
                private String opCode;

                /**
                 * A missing acceptTime comes back as "". A parser for the documented pattern, such
                 * as SimpleDateFormat, throws ParseException on it, so test for empty first.
                 */
                public String getAcceptTime() {
                    return acceptTime == null ? "" : acceptTime;
                }

                public String getAcceptAddress() {
                    return acceptAddress == null ? "" : acceptAddress;
                }

                public String getRemark() {
                    return remark == null ? "" : remark;
                }

                public String getOpCode() {
                    return opCode == null ? "" : opCode;
                }
            }
        }
    }
}
