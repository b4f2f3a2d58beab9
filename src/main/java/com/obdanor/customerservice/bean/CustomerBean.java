/*
 * Holds a response split into four lists of CustomerListBean contact entries, one per group named
 * in the field comments, each filled by Gson from its own JSON key. Each list getter swaps a null
 * field for a new empty ArrayList and stores it. Callers can therefore loop over or add to the
 * result without a null check, and the items they add stay on the bean. The getters of each entry
 * turn null strings into empty strings.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CustomerBean extends BaseBean {

    /**
     * A field the JSON leaves out stays null until its getter runs. For example, a response
     * without adminCustomerList gives an empty list on the first getAdminCustomerList call and the
     * same list instance on every later call.
     */
    @SerializedName(value = "adminCustomerList")
    private List<CustomerListBean> adminCustomerList;  //管理人员
    @SerializedName(value = "businessCustomerList")
    private List<CustomerListBean> businessCustomerList;  //车务
    @SerializedName(value = "employeeCustomerList")
    private List<CustomerListBean> employeeCustomerList;  //员工
    @SerializedName(value = "financeCustomerList")
    private List<CustomerListBean> financeCustomerList;  //财务


    //   员工
    public List<CustomerListBean> getEmployeeCustomerList() {
        return employeeCustomerList == null ? employeeCustomerList = new ArrayList<>() : employeeCustomerList;
    }

    /**
     * Unlike the other three setters, this one returns the bean so calls can be chained. Passing
     * null makes the next getter create a fresh empty list.
     */
    public CustomerBean setEmployeeCustomerList(List<CustomerListBean> employeeCustomerList) {
        this.employeeCustomerList = employeeCustomerList;
        return this;
    }

//    管理人员
    public List<CustomerListBean> getAdminCustomerList() {
        return adminCustomerList == null ? adminCustomerList = new ArrayList<>() : adminCustomerList;
    }

    public void setAdminCustomerList(List<CustomerListBean> adminCustomerList) {
        this.adminCustomerList = adminCustomerList;
    }

//    车务
    public List<CustomerListBean> getBusinessCustomerList() {
        return businessCustomerList == null ? businessCustomerList = new ArrayList<>() : businessCustomerList;
    }

    public void setBusinessCustomerList(List<CustomerListBean> businessCustomerList) {
        this.businessCustomerList = businessCustomerList;
    }

//    财务
    public List<CustomerListBean> getFinanceCustomerList() {
        return financeCustomerList == null ? financeCustomerList = new ArrayList<>() : financeCustomerList;
    }

    public void setFinanceCustomerList(List<CustomerListBean> financeCustomerList) {
        this.financeCustomerList = financeCustomerList;
    }


    /**
     * One contact entry. Each getter returns "" for a missing value while the field itself stays
     * null, so an empty result cannot tell an absent key from an empty string.
     */
    public static class CustomerListBean {
        @SerializedName(value = "cusPost")
        private String cusPost;
        @SerializedName(value = "custCode")
        private String custCode;
        @SerializedName(value = "custIdentity")
        private String custIdentity;
        @SerializedName(value = "custPhone")
        private String custPhone;
        @SerializedName(value = "custUser")
        private String custUser;

        public String getCusPost() {
            return cusPost == null ? "" : cusPost;
        }

        public void setCusPost(String cusPost) {
            this.cusPost = cusPost;
        }

        public String getCustCode() {
            return custCode == null ? "" : custCode;
        }

        public void setCustCode(String custCode) {
            this.custCode = custCode;
        }

        public String getCustIdentity() {
            return custIdentity == null ? "" : custIdentity;
        }

        public void setCustIdentity(String custIdentity) {
            this.custIdentity = custIdentity;
        }

        public String getCustPhone() {
            return custPhone == null ? "" : custPhone;
        }

        public void setCustPhone(String custPhone) {
            this.custPhone = custPhone;
        }

        public String getCustUser() {
            return custUser == null ? "" : custUser;
        }

        public void setCustUser(String custUser) {
            this.custUser = custUser;
        }
    }

}
