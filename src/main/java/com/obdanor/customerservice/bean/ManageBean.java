/*
 * Holds a customer-service account's head picture, name, phone and department id and name, as Gson
 * reads them from the csm-prefixed keys. Every getter returns "" in place of null, so the values
 * can be shown or compared without null checks; the setters return void and cannot be chained.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

/***
 * 客服账户管理
 */

public class ManageBean extends BaseBean {

    @SerializedName(value = "csmHeadPic")
    private String csmHeadPic;
    @SerializedName(value = "csmName")
    private String csmName;
    @SerializedName(value = "csmPhone")
    private String csmPhone;
    @SerializedName(value = "csmDeptId")
    private String csmDeptId;
    @SerializedName(value = "csmDeptName")
    private String csmDeptName;

    /**
     * csmHeadPic is kept as the String received; no URL or path is built from it here.
     */
    public String getCsmHeadPic() {
        return csmHeadPic == null ? "" : csmHeadPic;
    }

    public void setCsmHeadPic(String csmHeadPic) {
        this.csmHeadPic = csmHeadPic;
    }

    public String getCsmName() {
        return csmName == null ? "" : csmName;
    }

    public void setCsmName(String csmName) {
        this.csmName = csmName;
    }

    public String getCsmPhone() {
        return csmPhone == null ? "" : csmPhone;
    }

    public void setCsmPhone(String csmPhone) {
        this.csmPhone = csmPhone;
    }

    public String getCsmDeptId() {
        return csmDeptId == null ? "" : csmDeptId;
    }

    public void setCsmDeptId(String csmDeptId) {
        this.csmDeptId = csmDeptId;
    }

    public String getCsmDeptName() {
        return csmDeptName == null ? "" : csmDeptName;
    }

    public void setCsmDeptName(String csmDeptName) {
        this.csmDeptName = csmDeptName;
    }
}
