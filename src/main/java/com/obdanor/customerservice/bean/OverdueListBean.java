/*
 * Holds a Gson-parsed page of overdue records: a total count plus one entry per contract, each
 * with its overdue amount rows. Gson writes fields directly by their SerializedName keys, so a
 * missing key leaves a field null or zero, and the string getters turn null into empty text.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class OverdueListBean extends BaseBean {
    
    /**
     * The server reports this total, and nothing here derives it from the size of data.
     */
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
     * May return null when the response has no data key, unlike getAmtList.
     */
    public List<DataBean> getData() {
        return data;
    }
    
    public void setData(List<DataBean> data) {
        this.data = data;
    }
    
    public static class DataBean {
        
        @SerializedName(value = "contractNo")
        private String contractNo;
        @SerializedName(value = "amtList")
        private List<AmtListBean> amtList;
        
        public String getContractNo() {
            return contractNo == null ? "" : contractNo;
        }
        
        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }
        
        /**
         * Creates and keeps an empty list when none was parsed, so the result is never null and
         * rows added to it stay in this entry.
         */
        public List<AmtListBean> getAmtList() {
            if (amtList == null) {
                amtList = new ArrayList<>();
            }
            return amtList;
        }
        
        public void setAmtList(List<AmtListBean> amtList) {
            this.amtList = amtList;
        }
        
        public static class AmtListBean {
    
            /**
             * Has no SerializedName, so Gson matches it by the field name itself; it starts false,
             * and setShowMore toggles it after parsing.
             */
            private boolean isShowMore;
            
            public boolean isShowMore() {
                return isShowMore;
            }
    
            public void setShowMore(boolean showMore) {
                this.isShowMore = showMore;
            }
    
            @SerializedName(value = "overdueMonth")
            private String overdueMonth;
            @SerializedName(value = "overdueDays")
            private String overdueDays;
            @SerializedName(value = "overdueInterestPending")
            private String overdueInterestPending;
            
            public String getOverdueMonth() {
                return overdueMonth == null ? "" : overdueMonth;
            }
            
            public void setOverdueMonth(String overdueMonth) {
                this.overdueMonth = overdueMonth;
            }
            
            /**
             * Kept as text, so comparing or summing days means parsing it and handling the empty
             * string returned for a missing key.
             */
            public String getOverdueDays() {
                return overdueDays == null ? "" : overdueDays;
            }
            
            public void setOverdueDays(String overdueDays) {
                this.overdueDays = overdueDays;
            }
            
            public String getOverdueInterestPending() {
                return overdueInterestPending == null ? "" : overdueInterestPending;
            }
            
            public void setOverdueInterestPending(String overdueInterestPending) {
                this.overdueInterestPending = overdueInterestPending;
            }
        }
    }
}
