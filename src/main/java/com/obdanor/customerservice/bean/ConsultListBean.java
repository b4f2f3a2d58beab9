/*
 * Gson model of one page of confirmation letters: the server's total and the rows. As a BaseBean,
 * an empty body gives count 0 and an empty list. Its rows are Serializable, so they can travel in
 * Intent extras or Bundles to another screen.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 询证函列表
 */
public class ConsultListBean extends BaseBean {

    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "data")
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        // Keeps an empty list when "data" is missing, so paging code can add to it or count it
        // safely.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * isReply: 0 已收件, 1 已回函寄出, 2 无需回函
     */
    public static class DataBean implements Serializable {

        @SerializedName(value = "baseDate")
        private String baseDate;

        @SerializedName(value = "receiveDate")
        private String receiveDate;

        /**
         * An int, so a missing isReply reads as 0, which is the received state.
         */
        @SerializedName(value = "isReply")
        private int isReply;

        @SerializedName(value = "seqId")
        private String seqId;

        public String getBaseDate() {
            return baseDate == null ? "" : baseDate;
        }

        public String getReceiveDate() {
            return receiveDate == null ? "" : receiveDate;
        }

        public int getIsReply() {
            return isReply;
        }

        public String getSeqId() {
            return seqId == null ? "" : seqId;
        }
    }
}
