/*
 * Gson fills notice and flag from the JSON keys of the same names, and both getters turn a missing
 * value into "" rather than null.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 全部已读: 提示语 notice, flag "true" 表示已标记
 */
public class ReadAllBean {

    @SerializedName(value = "notice")
    private String notice;

    @SerializedName(value = "flag")
    private String flag;

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public String getFlag() {
        return flag == null ? "" : flag;
    }
}
