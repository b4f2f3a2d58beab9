/*
 * Holds a paged list of insurance records as Gson maps them from a JSON reply: count and data come
 * from keys of the same names, and each element of data becomes a DataBean. Both the outer class
 * and DataBean implement Serializable, so a whole list can be written with Java serialization,
 * since every element of the list is itself serializable. No getter derives anything; they only
 * read fields, and some substitute "" for a missing value while others do not.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class InsuListBean extends BaseBean implements Serializable {

    /**
     * Read as-is from the reply and not computed from data, so it can differ from
     * getData().size(); it stays 0 when the key is absent.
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
     * Returns null when the reply has no data key, so callers must check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One insurance record; the policy image and the invoice image each come as a name, an id and
     * a type, mapped from the keys in their annotations.
     */
    public static class DataBean implements Serializable {

        @SerializedName(value = "electronicPolicy")
        private String electronicPolicy;    //电子保单图片name
        @SerializedName(value = "premiumInvoice")
        private String premiumInvoice;      //保费发票图片name
        @SerializedName(value = "electronicPolicyId")
        private String electronicPolicyId;  //电子保单图片的id
        @SerializedName(value = "premiumInvoiceId")
        private String premiumInvoiceId;    //保费发票图片的id

        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "insuranceEndTime")
        private String insuranceEndTime;
        @SerializedName(value = "insuranceName")
        private String insuranceName;
        @SerializedName(value = "insuranceNo")
        private String insuranceNo;
        @SerializedName(value = "insuranceStartTime")
        private String insuranceStartTime;
        @SerializedName(value = "electronicPolicyType")
        private String electronicPolicyType;//电子保单图片类型
        @SerializedName(value = "premiumInvoiceType")
        private String premiumInvoiceType;//保费发票图片类型


        /**
         * Returns "" in place of null, like the getters for the name, number and start and end
         * times, so these can be shown or compared without a null check.
         */
        public String getId() {

            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInsuranceEndTime() {
            return insuranceEndTime == null ? "" : insuranceEndTime;
        }

        public void setInsuranceEndTime(String insuranceEndTime) {
            this.insuranceEndTime = insuranceEndTime;
        }

        public String getInsuranceName() {
            return insuranceName == null ? "" : insuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            this.insuranceName = insuranceName;
        }

        public String getInsuranceNo() {
            return insuranceNo == null ? "" : insuranceNo;
        }

        public void setInsuranceNo(String insuranceNo) {
            this.insuranceNo = insuranceNo;
        }

        public String getInsuranceStartTime() {
            return insuranceStartTime == null ? "" : insuranceStartTime;
        }

        public void setInsuranceStartTime(String insuranceStartTime) {
            this.insuranceStartTime = insuranceStartTime;
        }

        /**
         * Unlike the text getters above, this and the other five image getters return the raw
         * field, which is null when the key was absent from the reply.
         */
        public String getPremiumInvoice() {
            return premiumInvoice;
        }

        public void setPremiumInvoice(String premiumInvoice) {
            this.premiumInvoice = premiumInvoice;
        }

        public String getPremiumInvoiceId() {
            return premiumInvoiceId;
        }

        public void setPremiumInvoiceId(String premiumInvoiceId) {
            this.premiumInvoiceId = premiumInvoiceId;
        }

        public String getElectronicPolicy() {
            return electronicPolicy;
        }

        public void setElectronicPolicy(String electronicPolicy) {
            this.electronicPolicy = electronicPolicy;
        }

        public String getElectronicPolicyId() {
            return electronicPolicyId;
        }

        public void setElectronicPolicyId(String electronicPolicyId) {
            this.electronicPolicyId = electronicPolicyId;
        }

        public String getElectronicPolicyType() {
            return electronicPolicyType;
        }

        public void setElectronicPolicyType(String electronicPolicyType) {
            this.electronicPolicyType = electronicPolicyType;
        }

        public String getPremiumInvoiceType() {
            return premiumInvoiceType;
        }

        public void setPremiumInvoiceType(String premiumInvoiceType) {
            this.premiumInvoiceType = premiumInvoiceType;
        }
    }
}
