/*
 * Maps one company entry for a user from JSON. All getters turn null into "", so the code, name,
 * id and selection flag can be shown without null checks; setCustCode alone returns this for
 * chaining.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class UserCompanyBean extends BaseBean {

    /**
     * 客户唯一号
     */
    @SerializedName(value = "custCode")
    private String custCode;


    /**
     * 企业名称
     */
    @SerializedName(value = "compName")
    private String compName;

    /**
     * 机构号
     */
    @SerializedName(value = "compId")
    private String compId;

    /**
     * The selection flag is a String, not a boolean, so compare it by value with equals.
     */
    @SerializedName(value = "isSelected")
    private String isSelected;

    public String getCustCode() {
        return custCode == null ? "" : custCode;
    }

    public UserCompanyBean setCustCode(String custCode) {
        this.custCode = custCode;
        return this;
    }

    public String getCompId() {
        return compId == null ? "" : compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName == null ? "" : compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * An absent flag reads as "", which matches no selected value.
     */
    public String getIsSelected() {
        return isSelected == null ? "" : isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
