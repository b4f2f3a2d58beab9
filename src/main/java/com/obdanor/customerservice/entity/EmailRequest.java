/*
 * A holder whose three strings are given once, in the constructor.
 */
package com.obdanor.customerservice.entity;

/**
 * 保险文件发送邮箱的请求体: 收件地址与文件的 id、类型
 */
public class EmailRequest {

    /**
     * There are no getters or setters, so the values cannot be changed after construction.
     */
    private String email;
    private String id;
    private String type;

    public EmailRequest(String email, String id, String type) {
        this.email = email;
        this.id = id;
        this.type = type;
    }
}
