/*
 * Gson model of one step in an offset's progress. It is not a BaseBean. Every field is text and
 * reads as "" when missing.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 冲抵进度的一个节点; isShow "1" 时显示 msg、sendTime、showName
 */
public class OffsetProgressBean {

    @SerializedName(value = "title")
    private String title;

    /**
     * Compared as text: only "1" shows the details, so a missing or "0" value hides them.
     */
    @SerializedName(value = "isShow")
    private String isShow;

    @SerializedName(value = "msg")
    private String msg;

    @SerializedName(value = "sendTime")
    private String sendTime;

    @SerializedName(value = "showName")
    private String showName;

    /**
     * The postal tracking number; "" when absent.
     */
    @SerializedName(value = "postNum")
    private String postNum;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getIsShow() {
        return isShow == null ? "" : isShow;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getSendTime() {
        return sendTime == null ? "" : sendTime;
    }

    public String getShowName() {
        return showName == null ? "" : showName;
    }

    public String getPostNum() {
        return postNum == null ? "" : postNum;
    }
}
