/*
 * A two-field holder that is filled through setters and has no getters.
 */
package com.obdanor.customerservice.entity;

/**
 * 全部已读的请求体: 公司与手机号
 */
public class CustomerPhoneEntity {

    /**
     * Both values stay null until their setter is called.
     */
    private String compId;
    private String custPhone;

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }
}
