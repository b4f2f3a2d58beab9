/*
 * A mutable holder of nine string fields, each with a plain getter and setter. It keeps whatever
 * it is given and checks nothing, so any value may be null, empty or in any format until a caller
 * fills it.
 */
package com.obdanor.customerservice.entity;

/**
 * 申请纸质结清证明的请求体; JSON 的键即字段名
 */
public class ApplyPaperEntity {

    /**
     * Each field starts as null, and a request built without calling a given setter leaves that
     * value null.
     */
    private String appCntrtnoMaj;
    private String compId;
    private String contractNo;
    private String custNo;
    private String custName;
    private String custPhone;
    private String location;
    private String detailedAddress;
    /**
     * Like the other fields it is kept as text, so an identifier with leading zeros keeps them.
     */
    private String seqId;

    public String getAppCntrtnoMaj() {
        return appCntrtnoMaj;
    }

    public void setAppCntrtnoMaj(String appCntrtnoMaj) {
        this.appCntrtnoMaj = appCntrtnoMaj;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }
}
