/*
 * Gson model of one missing document, named by name; missing values read as "".
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

/**
 * 补缺件
 */
public class LackFileBean extends BaseBean {

    @SerializedName(value = "name")
    private String name;

    public String getName() {
        return name == null ? "" : name;
    }
}
