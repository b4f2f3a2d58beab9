/*
 * Holds a page of contracts parsed by Gson: "count" goes to count and "data" becomes a list of
 * CourtBean. Each CourtBean may carry its own list of ContractDetailFile records under
 * "contractDetailFileVOS". All three levels implement Serializable, so the whole tree can go
 * through Java serialization together. Every getter returns the stored value unchanged, so absent
 * strings and lists read back as null and absent numbers as 0.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ContractListBean extends BaseBean implements Serializable {

    /**
     * A primitive int, so an absent "count" reads as 0, the same as a real count of zero. Nothing
     * checks it against the size of the data list.
     */
    @SerializedName(value = "count")
    private int count;
    /**
     * The field is named beans but is filled from "data" and exposed through getData and setData.
     * The annotation, not the field name, decides which key is read.
     */
    @SerializedName(value = "data")
    private List<CourtBean> beans;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns null, not an empty list, when "data" was absent, so callers must check before
     * looping.
     */
    public List<CourtBean> getData() {
        return beans;
    }

    public void setData(List<CourtBean> beans) {
        this.beans = beans;
    }

    /**
     * Serializable so that serializing the outer page also serializes each contract in the list.
     * Without it, a non-empty list would throw NotSerializableException.
     */
    public static class CourtBean implements Serializable {
        /**
         * cntrtNo and contractNo are read from two different keys and kept apart; neither is
         * derived from the other.
         */
        @SerializedName(value = "cntrtNo")
        private String cntrtNo;
        /**
         * Held as an int, so Gson rejects a fractional JSON value such as 1200.5 with a parse
         * error instead of truncating it.
         */
        @SerializedName(value = "contractAmount")
        private int contractAmount;
        /**
         * paymentNum and returnedNum stay strings, so any comparison between them needs the caller
         * to parse both.
         */
        @SerializedName(value = "paymentNum")
        private String paymentNum;
        @SerializedName(value = "returnedNum")
        private String returnedNum;
        @SerializedName(value = "trackingNum")
        private String trackingNum;
        /**
         * isNewUpdate and isProcess are raw strings; the class does not map them to booleans.
         */
        @SerializedName(value = "isNewUpdate")
        private String isNewUpdate;
        @SerializedName(value = "isProcess")
        private String isProcess;
        /**
         * The JSON key differs from the field name. A contract sent without this key leaves the
         * list null.
         */
        @SerializedName(value = "contractDetailFileVOS")
        private List<ContractDetailFile> contractDetailFileList;
        @SerializedName(value = "contractNo")
        private String contractNo;
        /**
         * endTime and modifyTime are kept as unparsed strings.
         */
        @SerializedName(value = "endTime")
        private String endTime;
        @SerializedName(value = "modifyTime")
        private String modifyTime;

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getCntrtNo() {
            return cntrtNo;
        }

        public void setCntrtNo(String cntrtNo) {
            this.cntrtNo = cntrtNo;
        }

        public int getContractAmount() {
            return contractAmount;
        }

        public void setContractAmount(int contractAmount) {
            this.contractAmount = contractAmount;
        }

        public String getPaymentNum() {
            return paymentNum;
        }

        public void setPaymentNum(String paymentNum) {
            this.paymentNum = paymentNum;
        }

        public String getReturnedNum() {
            return returnedNum;
        }

        public void setReturnedNum(String returnedNum) {
            this.returnedNum = returnedNum;
        }

        public String getTrackingNum() {
            return trackingNum;
        }

        public void setTrackingNum(String trackingNum) {
            this.trackingNum = trackingNum;
        }

        public String getIsNewUpdate() {
            return isNewUpdate;
        }

        public void setIsNewUpdate(String isNewUpdate) {
            this.isNewUpdate = isNewUpdate;
        }

        public String getIsProcess() {
            return isProcess;
        }

        public void setIsProcess(String isProcess) {
            this.isProcess = isProcess;
        }

        public List<ContractDetailFile> getContractDetailFileList() {
            return contractDetailFileList;
        }

        public void setContractDetailFileList(List<ContractDetailFile> contractDetailFileList) {
            this.contractDetailFileList = contractDetailFileList;
        }

        /**
         * Nested inside CourtBean and also Serializable, so the full page, contract and file tree
         * serializes in one pass.
         */
        public static class ContractDetailFile implements Serializable {
            @SerializedName(value = "emailNum")
            private String emailNum;
            @SerializedName(value = "fileContent")
            private String fileContent;
            @SerializedName(value = "fileName")
            private String fileName;
            @SerializedName(value = "modifyDate")
            private String modifyDate;
            @SerializedName(value = "fileId")
            private String fileId;
            @SerializedName(value = "fileType")
            private String fileType;

            /**
             * Each file has its own trackingNum, read separately from the contract's trackingNum;
             * nothing here copies one into the other.
             */
            @SerializedName(value = "trackingNum")
            private String trackingNum;


            public String getTrackingNum() {
                return trackingNum;
            }

            public void setTrackingNum(String trackingNum) {
                this.trackingNum = trackingNum;
            }

            public String getEmailNum() {
                return emailNum;
            }

            public void setEmailNum(String emailNum) {
                this.emailNum = emailNum;
            }

            public String getFileContent() {
                return fileContent;
            }

            public void setFileContent(String fileContent) {
                this.fileContent = fileContent;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getModifyDate() {
                return modifyDate;
            }

            public void setModifyDate(String modifyDate) {
                this.modifyDate = modifyDate;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }
        }
    }
}
