/*
 * Holds one settlement application record of two strings mapped from JSON; both getters return the
 * stored values, so either can be null.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

/**
 * E路康财务结算申请记录
 */
public class SettleApplyRecord extends BaseBean {

    /**
     * 申请时间
     */
    @SerializedName(value = "createTime")
    private String createTime;

    /**
     * 邮寄编号
     */
    @SerializedName(value = "postNum")
    private String postNum;

    /**
     * The raw createTime string; no date parsing or null default happens here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPostNum() {
        return postNum;
    }

    public void setPostNum(String postNum) {
        this.postNum = postNum;
    }
}
