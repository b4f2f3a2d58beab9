/*
 * Holds a customer's insurance progress as mapped from JSON by Gson: policy-level fields, two
 * document triples (the adjustment confirmation and the liability statement, each with a value, an
 * id and a type), and a list of progress nodes. Each node in turn holds its own list of content
 * entries, so the data forms a tree of policy, then nodes, then entries. Some getters turn null
 * into "" and others hand back the stored value, so callers must know which fields can still be
 * null. Setters for the policy number, the date and the two progressTime fields return this for
 * chaining; the rest return nothing.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.List;

/**
 * 客户保险进度
 */
public class ScheduleDetailBean extends BaseBean {

    /**
     * 保险单号
     */
    @SerializedName(value = "insuranceNo")
    private String insuranceNo;

    /**
     * Kept as the raw JSON string with no date parsing; getInsuranceDate maps an absent value to
     * "".
     */
    @SerializedName(value = "insuranceDate")
    private String insuranceDate;

    /**
     * 当前进度状态
     */
    @SerializedName(value = "currProgressStatus")
    private String currProgressStatus;

    /**
     * These three fields (value, Id, Type) come from separate JSON keys, and their getters return
     * them as stored, so any of them may be null.
     */
    @SerializedName(value = "adjustmentConfirmation")
    private String adjustmentConfirmation;

    @SerializedName(value = "adjustmentConfirmationId")
    private String adjustmentConfirmationId;

    @SerializedName(value = "adjustmentConfirmationType")
    private String adjustmentConfirmationType;

    /**
     * 交通事故责任认定书url
     */
    @SerializedName(value = "liabilityStatement")
    private String liabilityStatement;

    /**
     * 交通事故责任认定书id
     */
    @SerializedName(value = "liabilityStatementId")
    private String liabilityStatementId;

    /**
     * 交通事故责任认定书类型
     */
    @SerializedName(value = "liabilityStatementType")
    private String liabilityStatementType;

    /**
     * Null when the JSON has no progressList key; the getter hands back this same list object, so
     * changes made through it alter this bean.
     */
    @SerializedName(value = "progressList")
    private List<ProgressListBean> progressList;

    /**
     * Null becomes "" so the result can be shown or compared without a null check;
     * getCurrProgressStatus and most other getters here do not do this.
     */
    public String getInsuranceNo() {
        return insuranceNo == null ? "" : insuranceNo;
    }

    /**
     * Returns this so calls can chain, for example new
     * ScheduleDetailBean().setInsuranceNo(a).setInsuranceDate(b), unlike the void setters further
     * down.
     */
    public ScheduleDetailBean setInsuranceNo(String insuranceNo) {
        this.insuranceNo = insuranceNo;
        return this;
    }

    public String getInsuranceDate() {
        return insuranceDate == null ? "" : insuranceDate;
    }

    public ScheduleDetailBean setInsuranceDate(String insuranceDate) {
        this.insuranceDate = insuranceDate;
        return this;
    }

    /**
     * Returns the stored value, so this is null when the key was absent.
     */
    public String getCurrProgressStatus() {
        return currProgressStatus;
    }

    public void setCurrProgressStatus(String currProgressStatus) {
        this.currProgressStatus = currProgressStatus;
    }

    public String getAdjustmentConfirmation() {
        return adjustmentConfirmation;
    }

    public void setAdjustmentConfirmation(String adjustmentConfirmation) {
        this.adjustmentConfirmation = adjustmentConfirmation;
    }

    public String getLiabilityStatement() {
        return liabilityStatement;
    }

    public void setLiabilityStatement(String liabilityStatement) {
        this.liabilityStatement = liabilityStatement;
    }

    public List<ProgressListBean> getProgressList() {
        return progressList;
    }

    public void setProgressList(List<ProgressListBean> progressList) {
        this.progressList = progressList;
    }

    /**
     * One progress node; it is static, so it has no link to an enclosing ScheduleDetailBean
     * instance, and it does not extend BaseBean.
     */
    public static class ProgressListBean {
        /**
         * 进度开始时间
         */
        @SerializedName(value = "progressTime")
        private String progressTime;

        /**
         * 节点状态
         */
        @SerializedName(value = "progressStatus")
        private String progressStatus;

        /**
         * 是否当前节点
         */
        @SerializedName(value = "status")
        private String status;  //0 未完成；1 已完成；2 当前节点

        /**
         * 节点顺序
         */
        @SerializedName(value = "order")
        private String order;

        /**
         * Entries shown under this node; null when the key is absent.
         */
        @SerializedName(value = "progressContent")
        private List<ProgressContentBean> progressContent;

        /**
         * Null becomes "", matching getInsuranceNo.
         */
        public String getProgressTime() {
            return progressTime == null ? "" : progressTime;
        }

        public ProgressListBean setProgressTime(String progressTime) {
            this.progressTime = progressTime;
            return this;
        }

        public String getProgressStatus() {
            return progressStatus;
        }

        public void setProgressStatus(String progressStatus) {
            this.progressStatus = progressStatus;
        }

        /**
         * Kept as a String, so compare it with equals against "0", "1" or "2", not ==; it may be
         * null.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Order is text, so sorting by it compares characters: "10" sorts before "9" unless it is
         * parsed to a number first.
         */
        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public List<ProgressContentBean> getProgressContent() {
            return progressContent;
        }

        public void setProgressContent(List<ProgressContentBean> progressContent) {
            this.progressContent = progressContent;
        }

        /**
         * A single line of detail inside a progress node; its progressTime is separate from the
         * node's own progressTime.
         */
        public static class ProgressContentBean {

            @SerializedName(value = "content")
            private String content;

            @SerializedName(value = "progressTime")
            private String progressTime;

            @SerializedName(value = "phone")
            private String phone;

            /**
             * Null becomes "", like the node-level getProgressTime.
             */
            public String getProgressTime() {
                return progressTime == null ? "" : progressTime;
            }

            public ProgressContentBean setProgressTime(String progressTime) {
                this.progressTime = progressTime;
                return this;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Returned as stored, so this may be null when no phone was sent.
             */
            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }

    /**
     * These accessors for the adjustment and liability triples sit after the nested classes, and
     * like the others they pass null through.
     */
    public String getAdjustmentConfirmationId() {
        return adjustmentConfirmationId;
    }

    public void setAdjustmentConfirmationId(String adjustmentConfirmationId) {
        this.adjustmentConfirmationId = adjustmentConfirmationId;
    }

    public String getAdjustmentConfirmationType() {
        return adjustmentConfirmationType;
    }

    public void setAdjustmentConfirmationType(String adjustmentConfirmationType) {
        this.adjustmentConfirmationType = adjustmentConfirmationType;
    }

    /**
     * Returned as stored, with no "" default, unlike getInsuranceNo.
     */
    public String getLiabilityStatementId() {
        return liabilityStatementId;
    }

    public void setLiabilityStatementId(String liabilityStatementId) {
        this.liabilityStatementId = liabilityStatementId;
    }

    public String getLiabilityStatementType() {
        return liabilityStatementType;
    }

    public void setLiabilityStatementType(String liabilityStatementType) {
        this.liabilityStatementType = liabilityStatementType;
    }
}
