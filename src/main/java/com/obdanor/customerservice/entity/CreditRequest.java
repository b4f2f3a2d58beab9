/*
 * Holds three strings that are fixed when the object is built.
 */
package com.obdanor.customerservice.entity;

/**
 * 额度使用申请的请求体
 */
public class CreditRequest {

    /**
     * The fields are private and the class has no getters or setters, so they cannot be changed
     * after construction.
     */
    private String approveNo;
    private String compId;
    private String custPhone;

    public CreditRequest(String approveNo, String compId, String custPhone) {
        this.approveNo = approveNo;
        this.compId = compId;
        this.custPhone = custPhone;
    }
}
