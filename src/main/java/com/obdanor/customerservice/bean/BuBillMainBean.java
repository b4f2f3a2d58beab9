/*
 * Holds a bill summary parsed by Gson. Every getter except getIsOverdue maps a null field to "",
 * so isOverdue is the only value a caller must null-check.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class BuBillMainBean extends BaseBean {

    @SerializedName(value = "currentMonth")
    private String currentMonth;
    @SerializedName(value = "isOverdue")
    private String isOverdue;
    @SerializedName(value = "modifyDate")
    private String modifyDate;
    /**
     * pendingAmount stays a string, so arithmetic needs the caller to parse it; an absent key
     * reads back as "".
     */
    @SerializedName(value = "pendingAmount")
    private String pendingAmount;
    // Also read from the "show" key
    @SerializedName(value = "pendingDesc", alternate = "show")
    private String pendingDesc;

    public String getCurrentMonth() {
        return currentMonth == null ? "" : currentMonth;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public String getModifyDate() {
        return modifyDate == null ? "" : modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getPendingAmount() {
        return pendingAmount == null ? "" : pendingAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    /**
     * Returns the value from whichever of "pendingDesc" or "show" filled the field. When Gson
     * writes the bean back out, it uses only "pendingDesc".
     */
    public String getPendingDesc() {
        return pendingDesc == null ? "" : pendingDesc;
    }

    public void setPendingDesc(String pendingDesc) {
        this.pendingDesc = pendingDesc;
    }
}
