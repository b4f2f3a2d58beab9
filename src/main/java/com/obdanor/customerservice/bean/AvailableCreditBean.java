/*
 * Carries a credit summary parsed by Gson; the per-approval rows under
 * "availableCreditDetailVOList" become AvailableCreditDetail objects. The amounts are independent
 * doubles, and nothing checks that usedAmt plus remainedAmt equals approvedAmt. If the server
 * sends approved 1000, used 300 and remained 800, all three are returned as sent.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.List;

public class AvailableCreditBean extends BaseBean {

    /**
     * Primitive doubles default to 0.0 when a key is absent, so a zero reading cannot be told
     * apart from a missing value.
     */
    @SerializedName(value = "approvedAmt")
    private double approvedAmt;
    @SerializedName(value = "approvedNo")
    private String approvedNo;
    @SerializedName(value = "remainedAmt")
    private double remainedAmt;
    @SerializedName(value = "usedAmt")
    private double usedAmt;

    /**
     * remainedText is a separate string and is not computed from remainedAmt.
     */
    @SerializedName(value = "remainedText")
    private String remainedText;

    @SerializedName(value = "availableCreditDetailVOList")
    private List<AvailableCreditDetail> availableCreditDetail;


    public double getApprovedAmt() {
        return approvedAmt;
    }

    public void setApprovedAmt(double approvedAmt) {
        this.approvedAmt = approvedAmt;
    }

    public String getApprovedNo() {
        return approvedNo;
    }

    public void setApprovedNo(String approvedNo) {
        this.approvedNo = approvedNo;
    }

    public List<AvailableCreditDetail> getAvailableCreditDetail() {
        return availableCreditDetail;
    }

    public void setAvailableCreditDetail(List<AvailableCreditDetail> availableCreditDetail) {
        this.availableCreditDetail = availableCreditDetail;
    }

    public double getRemainedAmt() {
        return remainedAmt;
    }

    public void setRemainedAmt(double remainedAmt) {
        this.remainedAmt = remainedAmt;
    }

    public String getRemainedText() {
        return remainedText;
    }

    public void setRemainedText(String remainedText) {
        this.remainedText = remainedText;
    }

    public double getUsedAmt() {
        return usedAmt;
    }

    public void setUsedAmt(double usedAmt) {
        this.usedAmt = usedAmt;
    }

}
