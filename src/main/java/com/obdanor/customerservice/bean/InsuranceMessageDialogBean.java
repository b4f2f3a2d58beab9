/*
 * Carries the fields of one insurance renewal reminder as Gson reads them from JSON keys of the
 * same names, and implements Serializable so it can go through Java serialization.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 保险续保提醒
 */

public class InsuranceMessageDialogBean implements Serializable {

    @SerializedName(value = "state")
    private String state;
    @SerializedName(value = "informantName")
    private String informantName;
    @SerializedName(value = "notice")
    private String notice;
    @SerializedName(value = "startTime")
    private String startTime;

    /**
     * Every getter here returns the stored field unchanged, so any key missing from the JSON
     * yields null rather than "".
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getInformantName() {
        return informantName;
    }

    public void setInformantName(String informantName) {
        this.informantName = informantName;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
