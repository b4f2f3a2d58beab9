package com.newtouch.network.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the response beans. A successful answer holds the bean's own fields at the top level;
 * an answer that refuses the request carries {"message": ...}, which lands here.
 */
public class BaseBean {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
