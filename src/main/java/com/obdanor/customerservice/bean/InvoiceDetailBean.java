/*
 * Maps a reply of invoice detail rows: Gson fills count and a list of DataBean rows, one per
 * element of the data array.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.List;

/**
 * 车租发票明细查询
 */

public class InvoiceDetailBean extends BaseBean {

    /**
     * Taken from the reply, not counted from data; an absent key leaves 0.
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
     * Returns null when data was absent, so a caller listing rows must guard against it.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One invoice row; it does not implement Serializable, unlike the rows of NewBillsListBean and
     * InsuListBean, so it cannot go through Java serialization as it stands.
     */
    public static class DataBean {

        @SerializedName(value = "contractNo")
        private String contractNo;
        @SerializedName(value = "billAmount")
        private String billAmount;
        @SerializedName(value = "issueDate")
        private String issueDate;
        @SerializedName(value = "trackingNum")
        private String trackingNum;
        @SerializedName(value = "billNum")
        private String billNum;

        /**
         * Every getter in this row maps null to "", so each field can be used as text directly;
         * billAmount stays a String and is not parsed into a number here.
         */
        public String getContractNo() {
            return contractNo == null ? "" : contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getBillAmount() {
            return billAmount == null ? "" : billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getIssueDate() {
            return issueDate == null ? "" : issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getTrackingNum() {
            return trackingNum == null ? "" : trackingNum;
        }

        public void setTrackingNum(String trackingNum) {
            this.trackingNum = trackingNum;
        }

        public String getBillNum() {
            return billNum == null ? "" : billNum;
        }

        public void setBillNum(String billNum) {
            this.billNum = billNum;
        }
    }
}
