/*
 * Holds a page of cooperation application records parsed by Gson: "count" fills count and "data"
 * becomes a list of DataBean rows. Each row's getters map null to "", but getData itself returns
 * null when "data" is absent.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.List;

public class CooperationHistoryBean extends BaseBean {

    /**
     * A primitive int, so an absent key reads as 0; it is not checked against the list size.
     */
    @SerializedName(value = "count")
    private int count;
    @SerializedName(value = "data")
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not Serializable. The amount, status and time stay as strings, so an amount such as "5000"
     * must be parsed by the caller before any arithmetic.
     */
    public static class DataBean {

        @SerializedName(value = "applicationAmount")
        private String applicationAmount;
        @SerializedName(value = "applicationStatus")
        private String applicationStatus;
        @SerializedName(value = "applicationTime")
        private String applicationTime;

        public String getApplicationAmount() {

            return applicationAmount == null ? "" : applicationAmount;
        }

        public void setApplicationAmount(String applicationAmount) {
            this.applicationAmount = applicationAmount;
        }

        public String getApplicationTime() {
            return applicationTime == null ? "" : applicationTime;
        }

        public void setApplicationTime(String applicationTime) {
            this.applicationTime = applicationTime;
        }

        public String getApplicationStatus() {
            return applicationStatus == null ? "" : applicationStatus;
        }

        public void setApplicationStatus(String applicationStatus) {
            this.applicationStatus = applicationStatus;
        }


    }
}
