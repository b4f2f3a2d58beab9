/*
 * Holds a Gson-parsed product list: a total count plus one entry per product with amount range and
 * unit, name, amount, slogan, sort order, icon and image links, an untyped category, timestamps
 * and a status. getData creates and keeps an empty list when none was parsed, so callers can
 * iterate without a null check, and entry getters turn null strings into empty text. Entry setters
 * return the entry so several can be chained. Each entry is Serializable on its own, so a single
 * product can be serialized apart from this list.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryAllProBean extends BaseBean {
    
    @SerializedName(value = "count")
    private int count;
    @SerializedName(value = "data")
    private List<DataBean> data;
    
    /**
     * Reported by the server and not derived from the list, so it can differ from
     * getData().size(), for example when data holds one page of a larger total.
     */
    public int getCount() {
        return count;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public List<DataBean> getData() {
        // The new list is stored, so later reads return the same instance and items added to it
        // remain; setData(null) clears it, and the next read creates a fresh empty list.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
    
    public void setData(List<DataBean> data) {
        this.data = data;
    }
    
    public static class DataBean implements Serializable {
    
        @SerializedName(value = "minAmount")
        private String minAmount;
        @SerializedName(value = "maxAmount")
        private String maxAmount;
        @SerializedName(value = "amountUnit")
        private String amountUnit;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "amount")
        private String amount;
        @SerializedName(value = "slogan")
        private String slogan;
        /**
         * Primitive int, so a missing sort key reads as 0 and sorts together with any real 0
         * values.
         */
        @SerializedName(value = "sort")
        private int sort;
        @SerializedName(value = "iconUrl")
        private String iconUrl;
        @SerializedName(value = "imgUrl")
        private String imgUrl;
        /**
         * Declared as Object, so Gson fills it with whatever generic form the JSON holds, such as
         * a map for an object, a list for an array, a Double for a number or a String; callers
         * must check the type before casting.
         */
        @SerializedName(value = "category")
        private Object category;
        @SerializedName(value = "updateTime")
        private String updateTime;
        @SerializedName(value = "createTime")
        private String createTime;
        /**
         * Mapped from the status key; the field name differs only in Java, so Gson still reads and
         * writes the key as status.
         */
        @SerializedName(value = "status")
        private int statusX;
    
        public String getMinAmount() {
            return minAmount == null ? "" : minAmount;
        }
    
        public DataBean setMinAmount(String minAmount) {
            this.minAmount = minAmount;
            return this;
        }
    
        public String getMaxAmount() {
            return maxAmount == null ? "" : maxAmount;
        }
    
        public DataBean setMaxAmount(String maxAmount) {
            this.maxAmount = maxAmount;
            return this;
        }
    
        public String getAmountUnit() {
            return amountUnit == null ? "" : amountUnit;
        }
    
        public DataBean setAmountUnit(String amountUnit) {
            this.amountUnit = amountUnit;
            return this;
        }
    
        public String getId() {
            return id == null ? "" : id;
        }
        
        public DataBean setId(String id) {
            this.id = id;
            return this;
        }
        
        public String getName() {
            return name == null ? "" : name;
        }
        
        public DataBean setName(String name) {
            this.name = name;
            return this;
        }
        
        public String getAmount() {
            return amount == null ? "" : amount;
        }
        
        public DataBean setAmount(String amount) {
            this.amount = amount;
            return this;
        }
        
        public String getSlogan() {
            return slogan == null ? "" : slogan;
        }
        
        public DataBean setSlogan(String slogan) {
            this.slogan = slogan;
            return this;
        }
        
        public int getSort() {
            return sort;
        }
        
        public DataBean setSort(int sort) {
            this.sort = sort;
            return this;
        }
        
        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }
        
        public DataBean setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }
        
        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }
        
        public DataBean setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }
        
        public Object getCategory() {
            return category;
        }
        
        public DataBean setCategory(Object category) {
            this.category = category;
            return this;
        }
        
        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }
        
        public DataBean setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            return this;
        }
        
        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }
        
        public DataBean setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }
        
        /**
         * Returns the raw int with no default substitution, so 0 covers both a missing key and a
         * real 0.
         */
        public int getStatusX() {
            return statusX;
        }
        
        public DataBean setStatusX(int statusX) {
            this.statusX = statusX;
            return this;
        }
    }
}
