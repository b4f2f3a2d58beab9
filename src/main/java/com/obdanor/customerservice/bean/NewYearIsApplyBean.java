package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 新春祝福的查看/关闭已记录; 应答中没有要读的字段
 */
public class NewYearIsApplyBean {
}
