/*
 * Holds one contract's bill details parsed by Gson; the monthly rows under "monthBillListVOList"
 * become MonthBillListVOListBean items. The contract-level getters return raw values except
 * remark, which reads as "" when null. Every monthly row getter maps null to "". The list getter
 * never returns null, so callers can loop over it directly.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BillsDetailBean extends BaseBean {

    @SerializedName(value = "contractNo")
    private String contractNo;
    @SerializedName(value = "contractDeadDate")
    private String contractDeadDate;
    /**
     * This contract-level status and each row's repaymentStatus come from separate keys, and
     * nothing here keeps them consistent.
     */
    @SerializedName(value = "repaymentStatus")
    private String repaymentStatus;

    @SerializedName(value = "monthBillListVOList")
    private List<MonthBillListVOListBean> monthBillListVOList;

    @SerializedName(value = "remark")
    private String remark;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractDeadDate() {
        return contractDeadDate;
    }

    public void setContractDeadDate(String contractDeadDate) {
        this.contractDeadDate = contractDeadDate;
    }

    public String getRepaymentStatus() {
        return repaymentStatus;
    }

    public void setRepaymentStatus(String repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
    }

    /**
     * Lazily creates and stores an empty ArrayList when the list is null. Repeated calls therefore
     * return the same list, and items added through it stay in the bean. After
     * setMonthBillListVOList(null), the next call creates a fresh empty list.
     */
    public List<MonthBillListVOListBean> getMonthBillListVOList() {
        if (monthBillListVOList == null) {
            monthBillListVOList = new ArrayList<>();
        }

        return monthBillListVOList;
    }

    public void setMonthBillListVOList(List<MonthBillListVOListBean> monthBillListVOList) {
        this.monthBillListVOList = monthBillListVOList;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Amounts and dates stay as strings, so a dueAmount of "1200.50" must be parsed by the caller
     * before any arithmetic.
     */
    public static class MonthBillListVOListBean {

        @SerializedName(value = "dueAmount")
        private String dueAmount;
        @SerializedName(value = "dueDate")
        private String dueDate;
        @SerializedName(value = "periods")
        private String periods;
        @SerializedName(value = "repaymentDate")
        private String repaymentDate;
        @SerializedName(value = "repaymentStatus")
        private String repaymentStatus;

        public String getRepaymentDate() {
            return repaymentDate == null ? "" : repaymentDate;
        }

        /**
         * Returns this so calls can be chained; the other setters in this row class return
         * nothing.
         */
        public MonthBillListVOListBean setRepaymentDate(String repaymentDate) {
            this.repaymentDate = repaymentDate;
            return this;
        }

        public String getPeriods() {
            return periods == null ? "" : periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public String getDueDate() {
            return dueDate == null ? "" : dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getDueAmount() {
            return dueAmount == null ? "" : dueAmount;
        }

        public void setDueAmount(String dueAmount) {
            this.dueAmount = dueAmount;
        }

        public String getRepaymentStatus() {
            return repaymentStatus == null ? "" : repaymentStatus;
        }

        public void setRepaymentStatus(String repaymentStatus) {
            this.repaymentStatus = repaymentStatus;
        }
    }
}
