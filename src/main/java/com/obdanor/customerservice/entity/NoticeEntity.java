/*
 * A mutable holder of five strings, each with a plain getter and setter. It checks nothing, so any
 * field may be null.
 */
package com.obdanor.customerservice.entity;

/**
 * 保险告知弹框的处理结果; status "1" 查看, "2" 关闭
 */
public class NoticeEntity {

    private String custCode;
    private String informantName;
    private String startTime;
    private String notice;
    /**
     * The status is kept as text. Callers compare it with the string values, and nothing here
     * rejects a value other than the two named ones.
     */
    private String status;

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getInformantName() {
        return informantName;
    }

    public void setInformantName(String informantName) {
        this.informantName = informantName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
