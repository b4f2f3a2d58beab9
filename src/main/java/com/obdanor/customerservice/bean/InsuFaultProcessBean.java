/*
 * Holds one page of progress records: count is the total number of rows and data holds DataBean
 * entries read by Gson from their annotated keys. The page getter returns data unchanged, while
 * every DataBean getter turns a null field into "". Rendering a row therefore needs no null
 * checks, but the list itself does. Two of the entry setters return the entry for chaining, and
 * the rest return nothing.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.List;

public class InsuFaultProcessBean extends BaseBean {

    @SerializedName(value = "count")
    private int count;  //总条数
    @SerializedName(value = "data")
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * This is null when the response has no data key, so check before iterating. count comes from
     * its own key and need not match data.size().
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All ten fields are strings, including the dates and both status values, so sorting or
     * comparing them uses their text form.
     */
    public static class DataBean {

        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "tipContent")
        private String tipContent;  //提示内容
        /**
         * majSeqId and billNum are passed through as received, with "" returned when they are
         * absent.
         */
        @SerializedName(value = "majSeqId")
        private String majSeqId;
        @SerializedName(value = "billNum")
        private String billNum;
        @SerializedName(value = "billStatus")
        private String billStatus; //开票状态
        @SerializedName(value = "contractNo")
        private String contractNo; //合同号
        @SerializedName(value = "insuranceDate")
        private String insuranceDate; //保单日期
        @SerializedName(value = "insuranceNo")
        private String insuranceNo;  //保单号
        /**
         * progressStatus and billStatus are text, so a status check compares strings, and an empty
         * result also covers a missing key.
         */
        @SerializedName(value = "progressStatus")
        private String progressStatus;  //进度状态
        @SerializedName(value = "startDate")
        private String startDate;

        public String getTipContent() {
            return tipContent == null ? "" : tipContent;
        }

        /**
         * Returns the entry so tipContent and majSeqId can be set in one chain; the remaining
         * setters are void.
         */
        public DataBean setTipContent(String tipContent) {
            this.tipContent = tipContent;
            return this;
        }

        public String getMajSeqId() {
            return majSeqId == null ? "" : majSeqId;
        }

        public DataBean setMajSeqId(String majSeqId) {
            this.majSeqId = majSeqId;
            return this;
        }

        public String getBillStatus() {
            return billStatus == null ? "" : billStatus;
        }

        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public String getStartDate() {
            return startDate == null ? "" : startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getBillNum() {
            return billNum == null ? "" : billNum;
        }

        public void setBillNum(String billNum) {
            this.billNum = billNum;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContractNo() {
            return contractNo == null ? "" : contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getInsuranceDate() {
            return insuranceDate == null ? "" : insuranceDate;
        }

        public void setInsuranceDate(String insuranceDate) {
            this.insuranceDate = insuranceDate;
        }

        public String getInsuranceNo() {
            return insuranceNo == null ? "" : insuranceNo;
        }

        public void setInsuranceNo(String insuranceNo) {
            this.insuranceNo = insuranceNo;
        }

        public String getProgressStatus() {
            return progressStatus == null ? "" : progressStatus;
        }

        public void setProgressStatus(String progressStatus) {
            this.progressStatus = progressStatus;
        }
    }
}
