/*
 * Maps a reply listing messages: Gson fills count and a list of DataBean rows, each holding a
 * message's id, title, date, content, type, read flag and related identifiers. getData never
 * returns null, and most row getters return "" for absent keys, so a list can be built without
 * null checks; getMajSeqId and getMdno are the exceptions.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：我的消息列表
 */

public class MyMsgListBean extends BaseBean {

    /**
     * Kept as received and not kept in step with data, so it can differ from getData().size().
     */
    @SerializedName(value = "count")
    private int count;
    @SerializedName(value = "data")
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Creates and stores an empty ArrayList on the first call when data is null, so later calls
     * return the same list; items added to that list become part of this bean.
     */
    public List<DataBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "msgTitle")
        private String msgTitle;
        @SerializedName(value = "msgDate")
        private String msgDate;
        @SerializedName(value = "msgContent")
        private String msgContent;
        @SerializedName(value = "msgType")
        private String msgType;
        /**
         * Kept as a String, not a boolean, so callers compare text values; an absent key reads as
         * "" through getReaded.
         */
        @SerializedName(value = "readed")
        private String readed;
        @SerializedName(value = "processContent")
        private String processContent;
        @SerializedName(value = "majSeqId")
        private String majSeqId;
        @SerializedName(value = "mdno")
        private String mdno;
        @SerializedName(value = "url")
        private String url;

        /** The page a birthday greeting opens, "" when none. */
        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getProcessContent() {
            return processContent == null ? "" : processContent;
        }

        /**
         * Setters that return this allow chaining, as in row.setReaded(x).setProcessContent(y);
         * the other setters return void.
         */
        public DataBean setProcessContent(String processContent) {
            this.processContent = processContent;
            return this;
        }

        public String getReaded() {
            return readed == null ? "" : readed;
        }

        public DataBean setReaded(String readed) {
            this.readed = readed;
            return this;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMsgTitle() {
            return msgTitle == null ? "" : msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgDate() {
            return msgDate == null ? "" : msgDate;
        }

        public void setMsgDate(String msgDate) {
            this.msgDate = msgDate;
        }

        public String getMsgContent() {
            return msgContent == null ? "" : msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getMsgType() {
            return msgType == null ? "" : msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        /**
         * Returns the raw field, so null is possible here and in getMdno, unlike the other getters
         * in this row.
         */
        public String getMajSeqId() {
            return majSeqId;
        }

        public void setMajSeqId(String majSeqId) {
            this.majSeqId = majSeqId;
        }

        public String getMdno() {
            return mdno;
        }

        public void setMdno(String mdno) {
            this.mdno = mdno;
        }
    }
}
