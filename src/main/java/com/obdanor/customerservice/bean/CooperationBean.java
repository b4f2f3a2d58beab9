/*
 * Holds cooperation totals parsed by Gson: a display string and three amounts.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class CooperationBean extends BaseBean {

    @SerializedName(value = "show")
    private String show;
    /**
     * Primitive doubles read as 0.0 when their keys are absent. unpaidAmount is taken as sent, not
     * computed: with a total of 1000 and 400 returned, it keeps whatever unpaid figure the server
     * supplied.
     */
    @SerializedName(value = "contractTotalAmount")
    private double contractTotalAmount;
    @SerializedName(value = "returnedAmount")
    private double returnedAmount;
    @SerializedName(value = "unpaidAmount")
    private double unpaidAmount;


    /**
     * Returns "" in place of null, and setShow returns this so calls can chain.
     */
    public String getShow() {
        return show == null ? "" : show;
    }

    public CooperationBean setShow(String show) {
        this.show = show;
        return this;
    }


    public double getContractTotalAmount() {
        return contractTotalAmount;
    }

    public void setContractTotalAmount(double contractTotalAmount) {
        this.contractTotalAmount = contractTotalAmount;
    }

    public double getReturnedAmount() {
        return returnedAmount;
    }

    public void setReturnedAmount(double returnedAmount) {
        this.returnedAmount = returnedAmount;
    }

    public double getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(double unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }
}
