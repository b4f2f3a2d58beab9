/*
 * Gson model of one step in a letter's progress. It is not a BaseBean, so a refusal message is not
 * turned into an ApiException for it. Strings default to "".
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 询证函进度的一个节点; isReply 同 ConsultListBean.DataBean
 */
public class ConsultProgressBean {

    @SerializedName(value = "msgDate")
    private String msgDate;

    @SerializedName(value = "msgContent")
    private String msgContent;

    /**
     * A missing value reads as 0, the received state.
     */
    @SerializedName(value = "isReply")
    private int isReply;

    /**
     * The courier tracking number; it is "" when absent.
     */
    @SerializedName(value = "expressNum")
    private String expressNum;

    @SerializedName(value = "phone")
    private String phone;

    public String getMsgDate() {
        return msgDate == null ? "" : msgDate;
    }

    public String getMsgContent() {
        return msgContent == null ? "" : msgContent;
    }

    public int getIsReply() {
        return isReply;
    }

    public String getExpressNum() {
        return expressNum == null ? "" : expressNum;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }
}
