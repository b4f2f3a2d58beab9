/*
 * Describes one approval inside AvailableCreditBean's detail list, with the summary's amount keys
 * plus dates and two identifiers. Gson sets each field from its annotated key. Getters and setters
 * pass values through unchanged, so absent strings stay null and absent amounts stay 0.0.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class AvailableCreditDetail extends BaseBean {

    @SerializedName(value = "approvedAmt")
    private double approvedAmt;
    /**
     * Dates are kept as the raw JSON strings with no parsing or format check, so comparing
     * approvedDate with maturityDate needs the caller to parse both.
     */
    @SerializedName(value = "approvedDate")
    private String approvedDate;
    @SerializedName(value = "approvedNo")
    private String approvedNo;
    @SerializedName(value = "majSeqId")
    private String majSeqId;
    @SerializedName(value = "maturityDate")
    private String maturityDate;
    /**
     * remainedAmt is stored as sent and not derived from approvedAmt minus usedAmt. With 500
     * approved and 200 used, it holds whatever the server supplied, not a computed 300.
     */
    @SerializedName(value = "remainedAmt")
    private double remainedAmt;
    @SerializedName(value = "remainedText")
    private String remainedText;
    @SerializedName(value = "usedAmt")
    private double usedAmt;


    public double getApprovedAmt() {
        return approvedAmt;
    }

    public void setApprovedAmt(double approvedAmt) {
        this.approvedAmt = approvedAmt;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getApprovedNo() {
        return approvedNo;
    }

    public void setApprovedNo(String approvedNo) {
        this.approvedNo = approvedNo;
    }

    public String getMajSeqId() {
        return majSeqId;
    }

    public void setMajSeqId(String majSeqId) {
        this.majSeqId = majSeqId;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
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
