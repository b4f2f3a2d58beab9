/*
 * Gson model of one news page: the server's total and the article rows. As a BaseBean, an empty
 * body yields count 0 and an empty list, and a message-only reply becomes an ApiException. Each
 * row has an id, a title, a publish time and a preview text, with every missing field reading as
 * "".
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表
 */
public class NewsListBean extends BaseBean {

    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "data")
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        // Creates and keeps an empty list when "data" is missing, so the adapter always gets a
        // list.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public static class DataBean {

        /**
         * The article id; "" when absent.
         */
        @SerializedName(value = "id")
        private String id;

        @SerializedName(value = "title")
        private String title;

        @SerializedName(value = "publishTime")
        private String publishTime;

        @SerializedName(value = "preview")
        private String preview;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getPublishTime() {
            return publishTime == null ? "" : publishTime;
        }

        public String getPreview() {
            return preview == null ? "" : preview;
        }
    }
}
