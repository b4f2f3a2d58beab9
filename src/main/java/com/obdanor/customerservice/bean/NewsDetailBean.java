/*
 * Maps a message-detail reply: top-level fields give the title, date, contract number, identifiers
 * and link fields, and a nested MsgDataBean carries the category, amount, days, content, publish
 * time and staff fields. getMsgData never returns null, so callers can chain into the nested
 * getters, most of which map null to "". Getters differ in null handling, so check for each field
 * whether it returns "" or null.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

/**
 * description ：消息详情
 */

public class NewsDetailBean extends BaseBean {

    /**
     * Gson accepts either title or msgTitle when reading and writes title; if both keys appear,
     * the one read last wins.
     */
    @SerializedName(value = "title", alternate = "msgTitle")
    private String title; //消息标题
    @SerializedName(value = "contractNo")
    private String contractNo;
    @SerializedName(value = "msgDate")
    private String msgDate;
    @SerializedName(value = "msgData")
    private MsgDataBean msgData;
    @SerializedName(value = "majSeqId")
    private String majSeqId;
    @SerializedName(value = "mdno")
    private String mdno;
    @SerializedName(value = "url")
    private String url;
    @SerializedName(value = "skip")
    private String skip;

    /** The page the message's link opens. */
    public String getUrl() {
        return url;
    }

    /** The link text in the message, used when the opener gives none. */
    public String getSkip() {
        return skip;
    }

    public String getMsgDate() {
        return msgDate == null ? "" : msgDate;
    }

    public NewsDetailBean setMsgDate(String msgDate) {
        this.msgDate = msgDate;
        return this;
    }

    /**
     * Returns null when the top-level key is absent, while MsgDataBean.getContractNo returns "";
     * the two contract numbers come from different keys of the reply and are not reconciled here.
     */
    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Creates and stores an empty MsgDataBean on the first call when msgData is null, so
     * getMsgData().getContent() then returns "" rather than throwing; setters called on that
     * placeholder change this bean.
     */
    public MsgDataBean getMsgData() {
        if (msgData == null) {
            msgData = new MsgDataBean();
        }
        return msgData;
    }

    public void setMsgData(MsgDataBean msgData) {
        this.msgData = msgData;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public NewsDetailBean setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Returns null when absent, as do getMdno, getUrl and getSkip.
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

    /**
     * categoty, unAmt and days are kept as Strings, so an amount or a day count is not parsed
     * here, and a missing value reads as "".
     */
    public static class MsgDataBean {

        @SerializedName(value = "categoty")
        private String categoty;   //账单类型
        @SerializedName(value = "unAmt")
        private String unAmt;       //金额
        @SerializedName(value = "days")
        private String days;        //逾期天数
        @SerializedName(value = "content")
        private String content;     //消息内容
        @SerializedName(value = "publishTime")
        private String publishTime; //发表时间
        @SerializedName(value = "contractNo")
        private String contractNo;
        @SerializedName(value = "exNumber")
        private String exNumber;
        @SerializedName(value = "csmName")
        private String csmName;
        @SerializedName(value = "deptName")
        private String deptName;

        public String getPublishTime() {
            return publishTime == null ? "" : publishTime;
        }

        /**
         * Returns this so calls chain, as do the other setters of this class except setCsmName and
         * setDeptName.
         */
        public MsgDataBean setPublishTime(String publishTime) {
            this.publishTime = publishTime;
            return this;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public MsgDataBean setContent(String content) {
            this.content = content;
            return this;
        }

        public String getCategoty() {
            return categoty == null ? "" : categoty;
        }

        public MsgDataBean setCategoty(String categoty) {
            this.categoty = categoty;
            return this;
        }

        public String getDays() {
            return days == null ? "" : days;
        }

        public MsgDataBean setDays(String days) {
            this.days = days;
            return this;
        }

        public String getUnAmt() {
            return unAmt == null ? "" : unAmt;
        }

        public MsgDataBean setUnAmt(String unAmt) {
            this.unAmt = unAmt;
            return this;
        }

        public String getContractNo() {
            return contractNo == null ? "" : contractNo;
        }

        public MsgDataBean setContractNo(String contractNo) {
            this.contractNo = contractNo;
            return this;
        }

        public String getExNumber() {
            return exNumber == null ? "" : exNumber;
        }

        public MsgDataBean setExNumber(String exNumber) {
            this.exNumber = exNumber;
            return this;
        }

        /**
         * Returns null when absent, even on the placeholder from getMsgData, as does getDeptName,
         * unlike the other getters here.
         */
        public String getCsmName() {
            return csmName;
        }

        public void setCsmName(String csmName) {
            this.csmName = csmName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }
}
