/*
 * Holds a Gson-parsed page of points history: a total count and one entry per points operation,
 * with customer identity and phone, time, operation type, gift name, points and a running total.
 * String getters return empty text instead of null, while the outer data list is returned as is
 * and may be null.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.List;

public class PointshistoryBean extends BaseBean {
    
    @SerializedName(value = "count")
    private int count;
    @SerializedName(value = "data")
    private List<DataBean> data;
    
    public int getCount() {
        return count;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    /**
     * Returns null when the response lacks the data key, so callers iterating it should check
     * first.
     */
    public List<DataBean> getData() {
        return data;
    }
    
    public void setData(List<DataBean> data) {
        this.data = data;
    }
    
    public static class DataBean {
        
        @SerializedName(value = "custIdentity")
        private String custIdentity;
        @SerializedName(value = "custTel")
        private String custTel;
        @SerializedName(value = "operateTime")
        private String operateTime;
        @SerializedName(value = "operateType")
        private String operateType;
        @SerializedName(value = "giftName")
        private String giftName;
        /**
         * Kept as a string, so using it in arithmetic requires parsing, and the empty string
         * returned for a missing key fails number parsing.
         */
        @SerializedName(value = "points")
        private String points;
        /**
         * An int, unlike points, so a missing key reads as 0 and cannot be told apart from a real
         * zero.
         */
        @SerializedName(value = "total")
        private int total;
        
        public String getCustIdentity() {
            return custIdentity == null ? "" : custIdentity;
        }
        
        /**
         * Only this setter returns the entry for chaining; the others return void, so a chain must
         * end after it.
         */
        public DataBean setCustIdentity(String custIdentity) {
            this.custIdentity = custIdentity;
            return this;
        }
        
        public String getCustTel() {
            return custTel == null ? "" : custTel;
        }
        
        public void setCustTel(String custTel) {
            this.custTel = custTel;
        }
        
        public String getOperateTime() {
            return operateTime == null ? "" : operateTime;
        }
        
        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }
        
        public String getOperateType() {
            return operateType == null ? "" : operateType;
        }
        
        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }
        
        public String getGiftName() {
            return giftName == null ? "" : giftName;
        }
        
        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }
        
        public String getPoints() {
            return points == null ? "" : points;
        }
        
        public void setPoints(String points) {
            this.points = points;
        }
        
        public int getTotal() {
            return total;
        }
        
        public void setTotal(int total) {
            this.total = total;
        }
    }
}
