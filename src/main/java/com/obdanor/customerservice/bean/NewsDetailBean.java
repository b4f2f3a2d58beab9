package com.obdanor.customerservice.bean;

import com.google.gson.a.c;
import com.newtouch.network.a.a;

/**
 * description ：消息详情
 */

public class NewsDetailBean extends a {

    @c(a = "title", b = "msgTitle")
    private String title; //消息标题
    @c(a = "contractNo")
    private String contractNo;
    @c(a = "msgDate")
    private String msgDate;
    @c(a = "msgData")
    private MsgDataBean msgData;
    @c(a = "majSeqId")
    private String majSeqId;
    @c(a = "mdno")
    private String mdno;

    public String getMsgDate() {
        return msgDate == null ? "" : msgDate;
    }

    public NewsDetailBean setMsgDate(String msgDate) {
        this.msgDate = msgDate;
        return this;
    }

    /**
     * Returns null when unset, unlike MsgDataBean.getContractNo. The two contract numbers are
     * separate fields and may differ.
     */
    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * A null msgData is replaced with an empty MsgDataBean that is kept in the field, so this
     * never returns null. Setters called on the returned object change this bean. An empty
     * MsgDataBean gives "" from its guarded getters.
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
     * majSeqId and mdno have no fallback and may return null.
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
     * Message payload. Every getter returns "" for null except csmName and deptName, which may
     * return null. The guarded fields have setters that return this.
     */
    public static class MsgDataBean {

        @c(a = "categoty")
        private String categoty;   //账单类型
        /**
         * unAmt and days are text. Parse them before comparing or adding.
         */
        @c(a = "unAmt")
        private String unAmt;       //金额
        @c(a = "days")
        private String days;        //逾期天数
        @c(a = "content")
        private String content;     //消息内容
        @c(a = "publishTime")
        private String publishTime; //发表时间
        @c(a = "contractNo")
        private String contractNo;
        @c(a = "exNumber")
        private String exNumber;
        @c(a = "csmName")
        private String csmName;
        @c(a = "deptName")
        private String deptName;

        public String getPublishTime() {
            return publishTime == null ? "" : publishTime;
        }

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
