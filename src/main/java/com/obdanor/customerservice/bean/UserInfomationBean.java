/*
 * Maps a customer's profile from JSON into string fields, and is Serializable so the whole object
 * can be passed in serialized form. Most getters turn null into ""; compIntegral and custIsDelay
 * default to "0" instead, and getCustCode returns its field unchanged. The setters for custUser,
 * compId, reportTel and areaTel return this so they can be chained.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.selmeria.library.util.StringUtil;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;

/**
 * Because it implements Serializable, every field must be serializable; each field here is a
 * String.
 */
public class UserInfomationBean extends BaseBean implements Serializable {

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
     * 机构报案电话
     */
    @SerializedName(value = "reportTel")
    private String reportTel;

    /**
     * 客服电话（区域）
     */
    @SerializedName(value = "areaTel")
    private String areaTel;

    /**
     * 所在城市
     */
    @SerializedName(value = "city")
    private String city;

    /**
     * 企业积分
     */
    @SerializedName(value = "compIntegral")
    private String compIntegral;

    /**
     * 客户姓名
     */
    @SerializedName(value = "custUser")
    private String custUser;

    /**
     * 个人生日
     */
    @SerializedName(value = "cusBirthday")
    private String cusBirthday;

    /**
     * 个人职务
     */
    @SerializedName(value = "cusPost")
    private String cusPost;

    /**
     * 个人性别（1：男2：女）
     */
    @SerializedName(value = "cusSex")
    private String cusSex;

    /**
     * 个人头像
     */
    @SerializedName(value = "custHeadPic")
    private String custHeadPic;

    /**
     * 个人身份（1：企业主；2：企业主独立账户；3：企业员工）
     */
    @SerializedName(value = "custIdentity")
    private String custIdentity;

    /**
     * 个人是否认证（1：已认证；2：待认证；3：未认证；4、认证失败）
     */
    @SerializedName(value = "custIsAuth")
    private String custIsAuth;

    /**
     * 是否延期使用（1：是；0：否）
     */
    @SerializedName(value = "custIsDelay")
    private String custIsDelay;

    /**
     * 个人电话（登录手机号）
     */
    @SerializedName(value = "custPhone")
    private String custPhone;

    /**
     * 所属行业
     */
    @SerializedName(value = "trade")
    private String trade;

    /**
     * Null becomes "", the default used by most getters in this class.
     */
    public String getCustUser() {
        return custUser == null ? "" : custUser;
    }

    /**
     * Returns this so calls can chain, for example bean.setCustUser(a).setCompId(b).
     */
    public UserInfomationBean setCustUser(String custUser) {
        this.custUser = custUser;
        return this;
    }

    public String getCompId() {
        return compId == null ? "" : compId;
    }

    public UserInfomationBean setCompId(String compId) {
        this.compId = compId;
        return this;
    }

    public String getReportTel() {
        return reportTel == null ? "" : reportTel;
    }

    public UserInfomationBean setReportTel(String reportTel) {
        this.reportTel = reportTel;
        return this;
    }

    public String getAreaTel() {
        return areaTel == null ? "" : areaTel;
    }

    public UserInfomationBean setAreaTel(String areaTel) {
        this.areaTel = areaTel;
        return this;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Null reads as "0" rather than "", so Integer.parseInt on a missing value gives 0 instead of
     * throwing NumberFormatException.
     */
    public String getCompIntegral() {
        return compIntegral == null ? "0" : compIntegral;
    }

    public void setCompIntegral(String compIntegral) {
        this.compIntegral = compIntegral;
    }

    public String getCompName() {
        return compName == null ? "" : compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCusBirthday() {
        return cusBirthday == null ? "" : cusBirthday;
    }

    public void setCusBirthday(String cusBirthday) {
        this.cusBirthday = cusBirthday;
    }

    public String getCusPost() {
        return cusPost == null ? "" : cusPost;
    }

    public void setCusPost(String cusPost) {
        this.cusPost = cusPost;
    }

    /**
     * An absent value gives "", which matches neither the "1" code nor the "2" code.
     */
    public String getCusSex() {
        return cusSex == null ? "" : cusSex;
    }

    public void setCusSex(String cusSex) {
        this.cusSex = cusSex;
    }

    public String getCustHeadPic() {
        return custHeadPic == null ? "" : custHeadPic;
    }

    public void setCustHeadPic(String custHeadPic) {
        this.custHeadPic = custHeadPic;
    }

    /**
     * "" for null matches none of the identity codes 1 to 3.
     */
    public String getCustIdentity() {
        return custIdentity == null ? "" : custIdentity;
    }

    public void setCustIdentity(String custIdentity) {
        this.custIdentity = custIdentity;
    }

    /**
     * "" for null matches none of the auth codes 1 to 4.
     */
    public String getCustIsAuth() {
        return custIsAuth == null ? "" : custIsAuth;
    }

    public void setCustIsAuth(String custIsAuth) {
        this.custIsAuth = custIsAuth;
    }

    /**
     * Unlike the plain null checks elsewhere, this uses StringUtil.isBlank, so any value that
     * helper reports as blank reads as "0", meaning not delayed.
     */
    public String getCustIsDelay() {
        return StringUtil.isBlank(custIsDelay) ? "0" : custIsDelay;
    }

    public void setCustIsDelay(String custIsDelay) {
        this.custIsDelay = custIsDelay;
    }

    /**
     * The login phone number; null becomes "".
     */
    public String getCustPhone() {
        return custPhone == null ? "" : custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getTrade() {
        return trade == null ? "" : trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    /**
     * Returns the stored value, so this can be null, unlike getCustCode in UserCompanyBean.
     */
    public String getCustCode() {
        return custCode;
    }

    /**
     * Returns nothing, unlike setCustCode in UserCompanyBean, so it cannot be chained.
     */
    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }
}
