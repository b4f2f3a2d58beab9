/*
 * Gson model of a help category. Being Serializable, it can be passed in an Intent; missing fields
 * read as "".
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 帮助分类; modular 是分类代码
 */
public class HelpModel implements Serializable {

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "modular")
    private String modular;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getModular() {
        return modular == null ? "" : modular;
    }
}
