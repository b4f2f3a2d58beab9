/*
 * Gson parses the settlement certificate list into count and DataBean entries, each describing one
 * contract through contractNo, endTime, contractAmount, contractUrl, compName, seqId, compId,
 * custNo and appCntrtnoMaj, all strings. Each string getter turns a missing value into "", and
 * getData creates an empty list when the key is absent, so list code never sees null.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 结清证明列表
 */
public class SettleListBean extends BaseBean {

    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "data")
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Implementing Serializable lets one entry be passed whole wherever a Serializable is
     * accepted. Every field is a String, which is itself serializable, so no field needs extra
     * handling.
     */
    public static class DataBean implements Serializable {

        @SerializedName(value = "contractNo")
        private String contractNo;

        @SerializedName(value = "endTime")
        private String endTime;

        @SerializedName(value = "contractAmount")
        private String contractAmount;

        @SerializedName(value = "contractUrl")
        private String contractUrl;

        @SerializedName(value = "compName")
        private String compName;

        @SerializedName(value = "seqId")
        private String seqId;

        @SerializedName(value = "compId")
        private String compId;

        @SerializedName(value = "custNo")
        private String custNo;

        @SerializedName(value = "appCntrtnoMaj")
        private String appCntrtnoMaj;

        public String getContractNo() {
            return contractNo == null ? "" : contractNo;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        /**
         * The amount stays the text the server sent, so convert it before doing arithmetic and
         * expect "" when it is absent.
         */
        public String getContractAmount() {
            return contractAmount == null ? "" : contractAmount;
        }

        public String getContractUrl() {
            return contractUrl == null ? "" : contractUrl;
        }

        public String getCompName() {
            return compName == null ? "" : compName;
        }

        public String getSeqId() {
            return seqId == null ? "" : seqId;
        }

        public String getCompId() {
            return compId == null ? "" : compId;
        }

        public String getCustNo() {
            return custNo == null ? "" : custNo;
        }

        public String getAppCntrtnoMaj() {
            return appCntrtnoMaj == null ? "" : appCntrtnoMaj;
        }
    }
}
