package com.obdanor.customerservice.bean;

import com.google.gson.a.c;
import com.newtouch.network.a.a;

/**
 * Payment account details plus contract amount, due amount and due date. Every field is a string,
 * amounts and dates included, so any arithmetic or date comparison needs parsing first.
 */
public class PayTypeBean extends a {
    
    @c(a = "compId")
    private String compId;
    @c(a = "bankName")
    private String bankName;
    @c(a = "id")
    private String id;
    @c(a = "paymentAccount")
    private String paymentAccount;
    @c(a = "paymentAccountName")
    private String paymentAccountName;
    @c(a = "bankNum")
    private String bankNum;
    @c(a = "openBankName")
    private String openBankName;
    @c(a = "checkingAccountNum")
    private String checkingAccountNum;
    @c(a = "checkingAccountOpenBank")
    private String checkingAccountOpenBank;
    @c(a = "warning")
    private String warning;
    @c(a = "contractAmount")
    private String contractAmount;
    @c(a = "dueAmount")
    private String dueAmount;
    @c(a = "dueDate")
    private String dueDate;
    
    /**
     * Each getter here maps null to "", so a caller cannot tell an absent value from an empty one.
     * Test with isEmpty() rather than against null.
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
    
    /**
     * contractAmount is a String here, while PayNoticeDetailBean holds a field of the same name as
     * a Double. Values cannot be moved between the two without conversion.
     */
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
