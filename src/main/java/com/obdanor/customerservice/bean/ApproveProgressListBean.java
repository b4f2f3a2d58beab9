/*
 * Wraps a page of approval progress rows: Gson fills count from "count" and builds a list of
 * ApprovePgBean items from "data". Each row has the same applDate, product and progress keys as
 * ApproveListBean, plus "mdno". Nothing here links a row to an ApproveListBean.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ApproveProgressListBean extends BaseBean implements Serializable {

    /**
     * This is a boxed Integer, so an absent key leaves null rather than 0, and assigning
     * getCount() to an int then throws NullPointerException. Nothing checks it against
     * data.size().
     */
    @SerializedName(value = "count")
    private Integer count;
    @SerializedName(value = "data")
    private List<ApprovePgBean> data;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<ApprovePgBean> getData() {
        return data;
    }

    public void setData(List<ApprovePgBean> data) {
        this.data = data;
    }

    /**
     * Serializable so that serializing the outer page also serializes each row; without it, a
     * non-empty list would throw NotSerializableException.
     */
    public static class ApprovePgBean implements Serializable {
        @SerializedName(value = "applDate")
        private String applDate;
        @SerializedName(value = "mdno")
        private String mdno;
        @SerializedName(value = "product")
        private String product;
        @SerializedName(value = "progress")
        private String progress;

        public String getApplDate() {
            return applDate;
        }

        public void setApplDate(String applDate) {
            this.applDate = applDate;
        }

        public String getMdno() {
            return mdno;
        }

        public void setMdno(String mdno) {
            this.mdno = mdno;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }
    }
}
