/*
 * Gson model of a global search page: a total count plus one mixed list of entries, told apart by
 * their type. As a BaseBean it goes through the response converter factory, so an empty body gives
 * count 0 and an empty data list. A refusal that carries only a message becomes an ApiException in
 * ResponseFunction.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局搜索结果: 消息(type "msg")与资讯
 */
public class AllMsgBean extends BaseBean {

    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "data")
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        // Creates and keeps an empty list when "data" is absent, so callers can iterate it without
        // checking for null.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public static class DataBean {

        @SerializedName(value = "id")
        private String id;

        /**
         * The kind of entry; a missing type reads as "", which matches no kind the caller tests
         * for.
         */
        @SerializedName(value = "type")
        private String type;

        @SerializedName(value = "subType")
        private String subType;

        @SerializedName(value = "title")
        private String title;

        @SerializedName(value = "content")
        private String content;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getSubType() {
            return subType == null ? "" : subType;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}
