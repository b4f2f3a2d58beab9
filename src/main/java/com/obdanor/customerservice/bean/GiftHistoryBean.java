/*
 * Holds one page of gift-exchange records: count is the total record number and data holds
 * DataBean entries, each mapped by Gson from the keys in its annotations. Nothing ties count to
 * data.size(), since the two come from separate keys. The entry getters return "" for null
 * strings, while status stays a raw int.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.List;

public class GiftHistoryBean extends BaseBean {

    @SerializedName(value = "count")
    private int count;  //总记录数
    @SerializedName(value = "data")
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Unlike the entry getters, this returns the field as it is. It is null when the response has
     * no data key, so callers must check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * exchangeNum is a String here but an int in GiftListBean.DataBean, so the two cannot be
         * compared without a conversion.
         */
        @SerializedName(value = "exchangeNum")
        private String exchangeNum;
        @SerializedName(value = "createTime")
        private String createTime;
        @SerializedName(value = "giftName")
        private String giftName;
        @SerializedName(value = "preview")
        private String preview;
        @SerializedName(value = "dimension")
        private String dimension;
        @SerializedName(value = "paid")
        private String paid;
        /**
         * status is an int that defaults to 0 when the key is missing, which reads the same as a 0
         * sent by the response.
         */
        @SerializedName(value = "status")
        private int status;
        @SerializedName(value = "exNumber")
        private String exNumber;  //快递单号

        public String getExchangeNum() {
            return exchangeNum == null ? "" : exchangeNum;
        }

        public void setExchangeNum(String exchangeNum) {
            this.exchangeNum = exchangeNum;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGiftName() {
            return giftName == null ? "" : giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getPreview() {
            return preview == null ? "" : preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public String getDimension() {
            return dimension == null ? "" : dimension;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public String getPaid() {
            return paid == null ? "" : paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * An empty result covers both a missing key and an empty value.
         */
        public String getExNumber() {
            return exNumber == null ? "" : exNumber;
        }

        public void setExNumber(String exNumber) {
            this.exNumber = exNumber;
        }
    }
}
