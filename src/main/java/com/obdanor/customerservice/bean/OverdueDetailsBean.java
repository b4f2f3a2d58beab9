/*
 * Maps an overdue-details reply into count and a list of DataBean rows, each with a contract
 * number, a paid overdue interest amount, a payment time and an id as read by Gson.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/***
 * 逾期详情
 */

public class OverdueDetailsBean extends BaseBean {

    /**
     * Taken from the reply as-is, not from data.size(); 0 when the key is missing.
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

    /**
     * Creates and stores an empty list when data is null, so callers can iterate at once and later
     * calls return the same list.
     */
    public List<DataBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName(value = "contractNo")
        private String contractNo; //合同编号
        @SerializedName(value = "overdueInterestPaidAmount")
        private String overdueInterestPaidAmount;
        @SerializedName(value = "paymentTime")
        private String paymentTime;
        @SerializedName(value = "id")
        private String id;

        public String getContractNo() {
            return contractNo == null ? "" : contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPaymentTime() {
            return paymentTime == null ? "" : paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        /**
         * Returns the raw String, so it can be null, while the other three getters of this row
         * return "" instead.
         */
        public String getOverdueInterestPaidAmount() {
            return overdueInterestPaidAmount;
        }

        public void setOverdueInterestPaidAmount(String overdueInterestPaidAmount) {
            this.overdueInterestPaidAmount = overdueInterestPaidAmount;
        }
    }
}
