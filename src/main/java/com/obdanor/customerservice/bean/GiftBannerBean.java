/*
 * Gson model of the gift-exchange ticker lines. Only the top-level message on the BaseBean signals
 * a refusal.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼品兑换播报
 */
public class GiftBannerBean extends BaseBean {

    @SerializedName(value = "data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public static class DataBean {

        /**
         * This is a per-line text inside data, separate from BaseBean's top-level message, so it
         * never triggers ResponseFunction.
         */
        @SerializedName(value = "message")
        private String message;

        public String getMessage() {
            return message == null ? "" : message;
        }
    }
}
