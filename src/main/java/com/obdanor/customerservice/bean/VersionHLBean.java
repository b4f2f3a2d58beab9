/*
 * Gson parses the version history into count and DataBean entries holding version, releaseTime and
 * content strings. Getters replace missing values with "" and a missing list with an empty one.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史版本
 */
public class VersionHLBean {

    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "data")
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Serializable, so one history entry can be passed wherever a Serializable is required; all
     * three fields are Strings.
     */
    public static class DataBean implements Serializable {

        @SerializedName(value = "version")
        private String version;

        @SerializedName(value = "releaseTime")
        private String releaseTime;

        @SerializedName(value = "content")
        private String content;

        public String getVersion() {
            return version == null ? "" : version;
        }

        public String getReleaseTime() {
            return releaseTime == null ? "" : releaseTime;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}
