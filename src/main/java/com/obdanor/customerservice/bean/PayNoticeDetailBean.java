/*
 * Describes one payment notice for a contract, parsed by Gson and marked Serializable so the whole
 * object can go through Java serialization. Unlike most beans in this package, its getters return
 * the stored values unchanged, so any string may be null and callers must check before use.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;

public class PayNoticeDetailBean extends BaseBean implements Serializable {
    
    /**
     * Boxed Double, so it stays null rather than 0 when the key is missing; unboxing that null
     * into a double throws NullPointerException.
     */
    @SerializedName(value = "contractAmount")
    private Double contractAmount;
    @SerializedName(value = "contractNo")
    private String contractNo;
    @SerializedName(value = "isNow")
    private String isNow;
    @SerializedName(value = "paymentAdviceUrl")
    private String paymentAdviceUrl;
    @SerializedName(value = "periods")
    private String periods;
    @SerializedName(value = "repaymentDate")
    private String repaymentDate;
    /**
     * Also read from the selected key and false by default; setSelected changes it locally after
     * parsing.
     */
    @SerializedName(value = "selected")
    private boolean selected;
    
    public Double getContractAmount() {
        return contractAmount;
    }
    
    public void setContractAmount(Double contractAmount) {
        this.contractAmount = contractAmount;
    }
    
    public String getContractNo() {
        return contractNo;
    }
    
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }
    
    public String getIsNow() {
        return isNow;
    }
    
    public void setIsNow(String isNow) {
        this.isNow = isNow;
    }
    
    public String getPaymentAdviceUrl() {
        return paymentAdviceUrl;
    }
    
    public void setPaymentAdviceUrl(String paymentAdviceUrl) {
        this.paymentAdviceUrl = paymentAdviceUrl;
    }
    
    public String getPeriods() {
        return periods;
    }
    
    public void setPeriods(String periods) {
        this.periods = periods;
    }
    
    public String getRepaymentDate() {
        return repaymentDate;
    }
    
    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }
    
    public boolean isSelected() {
        return selected;
    }
    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
