/*
 * A mutable holder of four strings with plain getters and setters. It validates none of them, so
 * any field may be null or empty.
 */
package com.obdanor.customerservice.entity;

/**
 * 新春祝福图片保存的记录
 */
public class SmsStatusEntity {

    private String compId;
    private String msgId;
    private String phone;
    /**
     * The status is stored as text, and no range of values is enforced here.
     */
    private String status;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
