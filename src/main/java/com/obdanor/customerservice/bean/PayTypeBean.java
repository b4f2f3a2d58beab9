/*
 * Holds payment account details parsed by Gson: the bank and payee account, a checking account, a
 * warning text and the contract and due amounts, all kept as strings. Every getter returns an
 * empty string in place of null, so a field absent from the JSON can be shown or concatenated
 * without a null check, but a caller cannot tell a missing value from an empty one. Amounts and
 * dates stay unparsed strings, so any arithmetic or date handling must convert them first.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class PayTypeBean extends BaseBean {
    
    /**
     * Filled from the compId key; like every field here, Gson writes it directly and bypasses the
     * setters.
     */
    @SerializedName(value = "compId")
    private String compId;
    @SerializedName(value = "bankName")
    private String bankName;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "paymentAccount")
    private String paymentAccount;
    @SerializedName(value = "paymentAccountName")
    private String paymentAccountName;
    @SerializedName(value = "bankNum")
    private String bankNum;
    @SerializedName(value = "openBankName")
    private String openBankName;
    @SerializedName(value = "checkingAccountNum")
    private String checkingAccountNum;
    @SerializedName(value = "checkingAccountOpenBank")
    private String checkingAccountOpenBank;
    /**
     * Not formatted or checked here; an empty string from getWarning means either no key or an
     * empty value.
     */
    @SerializedName(value = "warning")
    private String warning;
    /**
     * Kept as text, so a caller summing amounts must parse it and handle the empty string returned
     * for a missing key, which number parsing rejects.
     */
    @SerializedName(value = "contractAmount")
    private String contractAmount;
    @SerializedName(value = "dueAmount")
    private String dueAmount;
    /**
     * Stored as received, with no date format enforced, so parsing it depends on what the server
     * sends.
     */
    @SerializedName(value = "dueDate")
    private String dueDate;
    
    /**
     * The getter and setter pairs below are not in field order; each setter stores null as given,
     * and the matching getter then reports it as an empty string.
     */
    public String getId() {
        return id == null ? "" : id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getBankName() {
        return bankName == null ? "" : bankName;
    }
    
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
    
    public String getPaymentAccountName() {
        return paymentAccountName == null ? "" : paymentAccountName;
    }
    
    public void setPaymentAccountName(String paymentAccountName) {
        this.paymentAccountName = paymentAccountName;
    }
    
    public String getPaymentAccount() {
        return paymentAccount == null ? "" : paymentAccount;
    }
    
    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }
    
    public String getBankNum() {
        return bankNum == null ? "" : bankNum;
    }
    
    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }
    
    public String getOpenBankName() {
        return openBankName == null ? "" : openBankName;
    }
    
    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }
    
    public String getCheckingAccountNum() {
        return checkingAccountNum == null ? "" : checkingAccountNum;
    }
    
    public void setCheckingAccountNum(String checkingAccountNum) {
        this.checkingAccountNum = checkingAccountNum;
    }
    
    public String getCheckingAccountOpenBank() {
        return checkingAccountOpenBank == null ? "" : checkingAccountOpenBank;
    }
    
    public void setCheckingAccountOpenBank(String checkingAccountOpenBank) {
        this.checkingAccountOpenBank = checkingAccountOpenBank;
    }
    
    public String getWarning() {
        return warning == null ? "" : warning;
    }
    
    public void setWarning(String warning) {
        this.warning = warning;
    }
    
    public String getCompId() {
        return compId == null ? "" : compId;
    }
    
    public void setCompId(String compId) {
        this.compId = compId;
    }
    
    public String getContractAmount() {
        return contractAmount == null ? "" : contractAmount;
    }
    
    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }
    
    public String getDueDate() {
        return dueDate == null ? "" : dueDate;
    }
    
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }
    
    public String getDueAmount() {
        return dueAmount == null ? "" : dueAmount;
    }
    
    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }
}
