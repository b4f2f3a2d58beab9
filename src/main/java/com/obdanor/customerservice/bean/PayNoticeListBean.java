/*
 * Wraps a Gson-parsed list of payment notices with a total count. This class and its nested entry
 * class are both Serializable, so the structure can go through Java serialization as a whole.
 * Getters return raw values, so data and each string may be null.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PayNoticeListBean extends BaseBean implements Serializable {
    
    @SerializedName(value = "count")
    private int count;
    @SerializedName(value = "data")
    private List<PayNoticeBean> data;
    
    public int getCount() {
        return count;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    /**
     * May be null when the data key is absent; no empty list is substituted, unlike some sibling
     * beans.
     */
    public List<PayNoticeBean> getData() {
        return data;
    }
    
    public void setData(List<PayNoticeBean> data) {
        this.data = data;
    }
    
    /**
     * Must stay Serializable for the outer object to serialize, since entries are held inside the
     * data list; a non-serializable element would make writeObject throw NotSerializableException.
     */
    public static class PayNoticeBean implements Serializable {
        
        @SerializedName(value = "contractNo")
        private String contractNo;
        @SerializedName(value = "endTime")
        private String endTime;
        @SerializedName(value = "paymentNum")
        private String paymentNum;
        @SerializedName(value = "returnedNum")
        private String returnedNum;
        
        public String getContractNo() {
            return contractNo;
        }
        
        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }
        
        public String getEndTime() {
            return endTime;
        }
        
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
        
        public String getPaymentNum() {
            return paymentNum;
        }
        
        public void setPaymentNum(String paymentNum) {
            this.paymentNum = paymentNum;
        }
        
        public String getReturnedNum() {
            return returnedNum;
        }
        
        public void setReturnedNum(String returnedNum) {
            this.returnedNum = returnedNum;
        }
    }
}
