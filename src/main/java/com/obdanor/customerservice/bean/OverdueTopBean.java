/*
 * Carries an overdue summary from a Gson-parsed response: a total overdue amount, a contract count
 * and a warning text, all kept as strings. Each getter returns an empty string instead of null, so
 * a missing key shows as blank instead of failing in string operations.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class OverdueTopBean extends BaseBean {
    
    @SerializedName(value = "countOverDueAmt")
    private String countOverDueAmt;
    @SerializedName(value = "contractCount")
    private String contractCount;
    @SerializedName(value = "warning")
    private String warning;
    
    public String getCountOverDueAmt() {
        return countOverDueAmt == null ? "" : countOverDueAmt;
    }
    
    public void setCountOverDueAmt(String countOverDueAmt) {
        this.countOverDueAmt = countOverDueAmt;
    }
    
    public String getContractCount() {
        return contractCount == null ? "" : contractCount;
    }
    
    public void setContractCount(String contractCount) {
        this.contractCount = contractCount;
    }
    
    public String getWarning() {
        return warning == null ? "" : warning;
    }
    
    public void setWarning(String warning) {
        this.warning = warning;
    }
}
