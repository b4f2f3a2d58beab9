/*
 * Holds one recorded product request parsed by Gson: requested amount, contact name and phone,
 * city, company, remarks and use of funds, all as strings. Each getter substitutes an empty string
 * for null, so a form can show every field without null checks, though a missing key then looks
 * the same as a blank answer.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class RecordProductDetailBean extends BaseBean {
    
    @SerializedName(value = "amount")
    private String amount;
    @SerializedName(value = "contactName")
    private String contactName;
    @SerializedName(value = "contactPhone")
    private String contactPhone;
    @SerializedName(value = "city")
    private String city;
    @SerializedName(value = "companyName")
    private String companyName;
    @SerializedName(value = "remarks")
    private String remarks;
    /**
     * Read from the key useofFunds exactly; a response spelling it differently, such as
     * useOfFunds, leaves the field null and its getter empty, because Gson matches keys
     * case-sensitively.
     */
    @SerializedName(value = "useofFunds")
    private String useofFunds;
    
    /**
     * The amount stays text, so any numeric use must parse it and handle the empty string returned
     * for a missing key.
     */
    public String getAmount() {
        return amount == null ? "" : amount;
    }
    
    public void setAmount(String amount) {
        this.amount = amount;
    }
    
    public String getCity() {
        return city == null ? "" : city;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }
    
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    
    public String getContactName() {
        return contactName == null ? "" : contactName;
    }
    
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
    
    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }
    
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
    
    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }
    
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    
    public String getUseofFunds() {
        return useofFunds == null ? "" : useofFunds;
    }
    
    public void setUseofFunds(String useofFunds) {
        this.useofFunds = useofFunds;
    }
}
