/*
 * Gson parses a record response into count and a list of DataBean rows, each holding id, name,
 * amount, createTime and contactPhone as strings. The getters never hand back null: a missing
 * string comes back as "" and a missing list as an empty one, so rows can be shown without null
 * checks.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金申请记录
 */
public class RecordListBean extends BaseBean {

    /**
     * Stays 0 when the key is absent; it is read as sent and is never checked against
     * getData().size().
     */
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

    public static class DataBean {

        @SerializedName(value = "id")
        private String id;

        @SerializedName(value = "name")
        private String name;

        @SerializedName(value = "amount")
        private String amount;

        @SerializedName(value = "createTime")
        private String createTime;

        @SerializedName(value = "contactPhone")
        private String contactPhone;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getContactPhone() {
            return contactPhone == null ? "" : contactPhone;
        }
    }
}
