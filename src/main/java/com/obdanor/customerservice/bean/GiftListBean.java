/*
 * Holds one page of the gift catalogue: count is the total record number and data holds DataBean
 * items, each mapped by Gson from its JSON keys. The String getters of an item return "" for null.
 * exchangeNum and lefts are ints that fall back to 0 when their keys are absent.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.List;

public class GiftListBean extends BaseBean {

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
     * Returns the raw field, so it is null when the response has no data key; check before
     * iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "name")
        private String name;
        /**
         * price is text here, unlike the int price in GifDetailBean, so any arithmetic on it needs
         * a parse first.
         */
        @SerializedName(value = "price")
        private String price;
        @SerializedName(value = "sku")
        private String sku;
        @SerializedName(value = "preview")
        private String preview;
        @SerializedName(value = "exchangeNum")
        private int exchangeNum;
        /**
         * lefts defaults to 0 when the key is missing, so an absent value looks the same as an
         * empty stock.
         */
        @SerializedName(value = "lefts")
        private int lefts;  //剩余库存

        public int getLefts() {
            return lefts;
        }

        /**
         * Returns the item so the stock value can be set inside a chained call; the other setters
         * of the item return nothing.
         */
        public DataBean setLefts(int lefts) {
            this.lefts = lefts;
            return this;
        }

        public int getExchangeNum() {
            return exchangeNum;
        }

        public void setExchangeNum(int exchangeNum) {
            this.exchangeNum = exchangeNum;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSku() {
            return sku == null ? "" : sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getPreview() {
            return preview == null ? "" : preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }

}
