/*
 * Holds an id, a message type, a title and a skipUrl read by Gson from JSON, and is Serializable
 * so it can go through Java serialization.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JPushClckModel implements Serializable {

    @SerializedName(value = "id")
    private String id;
    /**
     * The Java field is type, but Gson reads and writes it under the key msgType.
     */
    @SerializedName(value = "msgType")
    private String type;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "skipUrl")
    private String skipUrl;

    public String getId() {
        return id == null ? "" : id;
    }

    public JPushClckModel setId(String id) {
        this.id = id;
        return this;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public JPushClckModel setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Returns null when absent, unlike getId and getType, which return "".
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }
}
