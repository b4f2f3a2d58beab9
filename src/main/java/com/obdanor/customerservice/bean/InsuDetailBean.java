/*
 * Holds the detail of one policy as flat strings, each read by Gson from the JSON key in its
 * annotation. Unlike the other beans here, every getter returns its field unchanged. Any value the
 * response omits therefore comes back as null, and callers must guard each read. The electronic
 * policy and the premium invoice each come as a trio of related fields, and the setters only
 * assign, with no checks.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class InsuDetailBean extends BaseBean {

    /**
     * areaTel and reportTel are separate phone strings. Neither getter substitutes a default, so
     * an absent number is null rather than empty.
     */
    @SerializedName(value = "areaTel")
    private String areaTel;
    /**
     * electronicPolicy, electronicPolicyId and electronicPolicyType are set independently. Nothing
     * ensures that a present id has a matching value or type, so code that uses the document
     * should read all three.
     */
    @SerializedName(value = "electronicPolicy")
    private String electronicPolicy;
    @SerializedName(value = "electronicPolicyId")    ///电子保单
    private String electronicPolicyId;
    @SerializedName(value = "electronicPolicyType")
    private String electronicPolicyType;  ///电子保单
    @SerializedName(value = "insuranceBasic")
    private String insuranceBasic;
    @SerializedName(value = "insuranceCompanyName")     //保险公司名称
    private String insuranceCompanyName;
    /**
     * The start and end times are kept as raw strings with no parsing. Any date comparison must
     * first convert them using the format the response defines.
     */
    @SerializedName(value = "insuranceEndTime")
    private String insuranceEndTime;
    @SerializedName(value = "insuranceName")
    private String insuranceName;
    @SerializedName(value = "insuranceNo")      //保单号
    private String insuranceNo;
    /**
     * insuranceBasic, insuranceResponsibility and insuranceTerms are free strings passed through
     * unchanged; the bean does no formatting.
     */
    @SerializedName(value = "insuranceResponsibility")
    private String insuranceResponsibility;
    @SerializedName(value = "insuranceStartTime")
    private String insuranceStartTime;
    /**
     * insuranceStatus is text, so status checks compare strings, and a missing key gives null
     * rather than a default.
     */
    @SerializedName(value = "insuranceStatus")
    private String insuranceStatus;    //状态
    @SerializedName(value = "insuranceTerms")
    private String insuranceTerms;
    /**
     * isShowTbFile is a String rather than a boolean, so a flag test has to compare its text and
     * handle null.
     */
    @SerializedName(value = "isShowTbFile")
    private String isShowTbFile;
    /**
     * policyHolder is returned exactly as received, null included.
     */
    @SerializedName(value = "policyHolder")
    private String policyHolder;
    /**
     * The three premium invoice fields mirror the electronic policy trio and, like it, are not
     * tied to each other.
     */
    @SerializedName(value = "premiumInvoice")
    private String premiumInvoice;      //保费发票
    @SerializedName(value = "premiumInvoiceId")
    private String premiumInvoiceId;  ///保费发票
    @SerializedName(value = "premiumInvoiceType")
    private String premiumInvoiceType; ///保费发票
    @SerializedName(value = "reportTel")       //报案电话
    private String reportTel;

    /**
     * Returns null when the key was absent, and so does each getter below.
     */
    public String getAreaTel() {
        return areaTel;
    }

    public void setAreaTel(String areaTel) {
        this.areaTel = areaTel;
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

    public String getInsuranceBasic() {
        return insuranceBasic;
    }

    public void setInsuranceBasic(String insuranceBasic) {
        this.insuranceBasic = insuranceBasic;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public String getInsuranceEndTime() {
        return insuranceEndTime;
    }

    public void setInsuranceEndTime(String insuranceEndTime) {
        this.insuranceEndTime = insuranceEndTime;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsuranceNo() {
        return insuranceNo;
    }

    public void setInsuranceNo(String insuranceNo) {
        this.insuranceNo = insuranceNo;
    }

    public String getInsuranceResponsibility() {
        return insuranceResponsibility;
    }

    public void setInsuranceResponsibility(String insuranceResponsibility) {
        this.insuranceResponsibility = insuranceResponsibility;
    }

    public String getInsuranceStartTime() {
        return insuranceStartTime;
    }

    public void setInsuranceStartTime(String insuranceStartTime) {
        this.insuranceStartTime = insuranceStartTime;
    }

    public String getInsuranceStatus() {
        return insuranceStatus;
    }

    public void setInsuranceStatus(String insuranceStatus) {
        this.insuranceStatus = insuranceStatus;
    }

    public String getInsuranceTerms() {
        return insuranceTerms;
    }

    public void setInsuranceTerms(String insuranceTerms) {
        this.insuranceTerms = insuranceTerms;
    }

    public String getIsShowTbFile() {
        return isShowTbFile;
    }

    public void setIsShowTbFile(String isShowTbFile) {
        this.isShowTbFile = isShowTbFile;
    }

    public String getPolicyHolder() {
        return policyHolder;
    }

    public void setPolicyHolder(String policyHolder) {
        this.policyHolder = policyHolder;
    }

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

    public String getPremiumInvoiceType() {
        return premiumInvoiceType;
    }

    public void setPremiumInvoiceType(String premiumInvoiceType) {
        this.premiumInvoiceType = premiumInvoiceType;
    }

    public String getReportTel() {
        return reportTel;
    }

    public void setReportTel(String reportTel) {
        this.reportTel = reportTel;
    }
}
