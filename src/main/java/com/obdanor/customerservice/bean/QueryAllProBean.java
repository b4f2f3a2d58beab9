package com.obdanor.customerservice.bean;

import com.google.gson.a.c;
import com.newtouch.network.a.a;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Product list response. getData creates and keeps an empty list when none is set, so it never
 * returns null, and callers may add to the returned list directly.
 */
public class QueryAllProBean extends a {
    
    @c(a = "count")
    private int count;
    @c(a = "data")
    private List<DataBean> data;
    
    public int getCount() {
        return count;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public List<DataBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
    
    public void setData(List<DataBean> data) {
        this.data = data;
    }
    
    /**
     * Serializable, but category is declared Object. Any value stored there must also be
     * serializable, or writing the entry fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
    
        /**
         * minAmount, maxAmount and amount are strings, with amountUnit held separately. Compare
         * them numerically only after parsing.
         */
        @c(a = "minAmount")
        private String minAmount;
        @c(a = "maxAmount")
        private String maxAmount;
        @c(a = "amountUnit")
        private String amountUnit;
        @c(a = "id")
        private String id;
        @c(a = "name")
        private String name;
        @c(a = "amount")
        private String amount;
        @c(a = "slogan")
        private String slogan;
        /**
         * An int, so an absent sort reads 0 and cannot be told apart from an explicit 0.
         */
        @c(a = "sort")
        private int sort;
        @c(a = "iconUrl")
        private String iconUrl;
        @c(a = "imgUrl")
        private String imgUrl;
        @c(a = "category")
        private Object category;
        @c(a = "updateTime")
        private String updateTime;
        @c(a = "createTime")
        private String createTime;
        /**
         * The annotation key is "status", but the field and its accessors use statusX. It reads 0
         * when absent.
         */
        @c(a = "status")
        private int statusX;
    
        public String getMinAmount() {
            return minAmount == null ? "" : minAmount;
        }
    
        /**
         * Setters return this so calls can be chained.
         */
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
        
        public int getStatusX() {
            return statusX;
        }
        
        public DataBean setStatusX(int statusX) {
            this.statusX = statusX;
            return this;
        }
    }
}
