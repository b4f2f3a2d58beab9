/*
 * Gson model of a fund-application product. It is not a BaseBean, so the response converter
 * factory and ResponseFunction pass it by. The minimum and maximum amounts arrive as text, meant
 * to be read together with amountUnit.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 资金申请产品; imgUrl 是产品介绍页的地址
 */
public class ApplyProductBean {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "imgUrl")
    private String imgUrl;

    @SerializedName(value = "minAmount")
    private String minAmount;

    @SerializedName(value = "maxAmount")
    private String maxAmount;

    @SerializedName(value = "amountUnit")
    private String amountUnit;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    /**
     * Returns the amount as text, with "" for a missing value; it is not parsed here.
     */
    public String getMinAmount() {
        return minAmount == null ? "" : minAmount;
    }

    public String getMaxAmount() {
        return maxAmount == null ? "" : maxAmount;
    }

    public String getAmountUnit() {
        return amountUnit == null ? "" : amountUnit;
    }
}
