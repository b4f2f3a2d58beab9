/*
 * A mutable holder of three strings with getters and setters. It checks nothing, so any field may
 * be null.
 */
package com.obdanor.customerservice.entity;

/**
 * 新春祝福弹框的处理结果; status "1" 查看, "2" 关闭
 */
public class SmsRecordEntity {

    private String phone;
    private String msgId;
    /**
     * The status is held as text, and any value is accepted.
     */
    private String status;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
