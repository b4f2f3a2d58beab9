/*
 * A holder whose three strings are given once, in the constructor.
 */
package com.obdanor.customerservice.entity;

/**
 * 付款通知书发送邮箱的请求体; periods 是逗号分隔的期数
 */
public class EmailRequest2 {

    private String contractNo;
    private String email;
    /**
     * The periods are kept as one string rather than a list, so the caller joins them before
     * building the object.
     */
    private String periods;

    public EmailRequest2(String contractNo, String email, String periods) {
        this.contractNo = contractNo;
        this.email = email;
        this.periods = periods;
    }
}
