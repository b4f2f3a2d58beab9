/*
 * Carries four string values that Gson reads from the keys id, msgContent, msgId and status. Each
 * getter returns "" in place of null and leaves the field untouched. Each setter returns the bean,
 * so several values can be set in one chained expression.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

public class EnterpriseTelBean {
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "msgContent")
    private String msgContent;
    @SerializedName(value = "msgId")
    private String msgId;
    @SerializedName(value = "status")
    private String status;

    public String getId() {
        return id == null ? "" : id;
    }

    public EnterpriseTelBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getMsgContent() {
        return msgContent == null ? "" : msgContent;
    }

    public EnterpriseTelBean setMsgContent(String msgContent) {
        this.msgContent = msgContent;
        return this;
    }

    public String getMsgId() {
        return msgId == null ? "" : msgId;
    }

    public EnterpriseTelBean setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    /**
     * status is kept as text, so any check on it compares strings.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public EnterpriseTelBean setStatus(String status) {
        this.status = status;
        return this;
    }
}
