/*
 * Maps a reply listing bills: count plus a list of DataBean rows that Gson fills from the keys in
 * the annotations. Rows implement Serializable, so a single bill can go through Java serialization
 * even though the outer class does not declare that interface itself. Amounts and dates stay
 * Strings, counts are ints and isOverdue is a double; nothing is parsed or computed here, and most
 * String getters return "" for missing keys.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/***
 * 账单列表
 */

public class NewBillsListBean extends BaseBean {

    /**
     * Read from the reply, not counted from data; a missing key leaves 0.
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
     * Returns null when data was absent, unlike the list getters of MyMsgListBean and
     * OverdueDetailsBean, which create an empty list on demand.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        @SerializedName(value = "contractNo")
        private String contractNo;
        @SerializedName(value = "month")
        private String month;
        @SerializedName(value = "contractAmount")
        private String contractAmount;
        @SerializedName(value = "remindType")
        private String remindType;
        @SerializedName(value = "remindValue")
        private String remindValue;
        @SerializedName(value = "paymentType")
        private String paymentType;
        @SerializedName(value = "caseType")
        private String caseType;
        @SerializedName(value = "contractDeadDate")
        private String contractDeadDate;
        /**
         * Int fields default to 0 when the key is absent, so a row read from {"repaymentNum":12}
         * with no returnedNum gives getReturnedNum() == 0, the same as an explicit 0.
         */
        @SerializedName(value = "repaymentNum")
        private int repaymentNum;
        @SerializedName(value = "returnedNum")
        private int returnedNum;
        @SerializedName(value = "dueDate")
        private String dueDate;
        @SerializedName(value = "modifyDate")
        private String modifyDate;
        /**
         * The Java field is itemId but the JSON key is arItemId, so getItemId and setItemId are
         * the names to use in code.
         */
        @SerializedName(value = "arItemId")
        private String itemId;
        @SerializedName(value = "repaidAmount")
        private String repaidAmount;
        /**
         * A double, so Gson reads a JSON number here; the getter returns it unchanged and makes no
         * comparison, leaving any test such as value > 0 to the caller, and an absent key gives
         * 0.0.
         */
        @SerializedName(value = "isOverdue")
        private double isOverdue;

        public String getRemindType() {
            return remindType == null ? "" : remindType;
        }

        /**
         * Returns this for chaining, as do setRemindValue and setItemId; the other setters return
         * void.
         */
        public DataBean setRemindType(String remindType) {
            this.remindType = remindType;
            return this;
        }

        public String getRemindValue() {
            return remindValue == null ? "" : remindValue;
        }

        public DataBean setRemindValue(String remindValue) {
            this.remindValue = remindValue;
            return this;
        }

        public String getItemId() {
            return itemId == null ? "" : itemId;
        }

        public DataBean setItemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        /**
         * Returns "" for a missing amount, so a caller parsing it as a number must handle the
         * empty string.
         */
        public String getRepaidAmount() {
            return repaidAmount == null ? "" : repaidAmount;
        }

        public void setRepaidAmount(String repaidAmount) {
            this.repaidAmount = repaidAmount;
        }

        public double getIsOverdue() {
            return isOverdue;
        }

        public void setIsOverdue(double isOverdue) {
            this.isOverdue = isOverdue;
        }

        public String getContractNo() {
            return contractNo == null ? "" : contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getMonth() {
            return month == null ? "" : month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getContractDeadDate() {
            return contractDeadDate == null ? "" : contractDeadDate;
        }

        public void setContractDeadDate(String contractDeadDate) {
            this.contractDeadDate = contractDeadDate;
        }

        public int getRepaymentNum() {
            return repaymentNum;
        }

        public void setRepaymentNum(int repaymentNum) {
            this.repaymentNum = repaymentNum;
        }

        public int getReturnedNum() {
            return returnedNum;
        }

        public void setReturnedNum(int returnedNum) {
            this.returnedNum = returnedNum;
        }

        public String getDueDate() {
            return dueDate == null ? "" : dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getModifyDate() {
            return modifyDate == null ? "" : modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        /**
         * The one String getter in this row that passes null through; every other String getter
         * maps null to "".
         */
        public String getContractAmount() {
            return contractAmount;
        }

        public void setContractAmount(String contractAmount) {
            this.contractAmount = contractAmount;
        }

        public String getPaymentType() {
            return paymentType == null ? "" : paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getCaseType() {
            return caseType == null ? "" : caseType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }
    }
}
