/*
 * Gson model of one page of offset cases: the server's total and the contract rows. As a BaseBean,
 * an empty body gives count 0 and an empty list. Each row carries its contract number, amount,
 * offset and end times, status and seqId. Rows are Serializable, so one can be handed whole to a
 * detail screen through an Intent.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 冲抵列表
 */
public class OffsetListBean extends BaseBean {

    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "data")
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        // Stores an empty list when "data" is absent, so paging code can append to the same list.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * isEnd "0" 表示进行中
     */
    public static class DataBean implements Serializable {

        @SerializedName(value = "contractNo")
        private String contractNo;

        @SerializedName(value = "endTime")
        private String endTime;

        @SerializedName(value = "contractAmount")
        private String contractAmount;

        @SerializedName(value = "offsetTime")
        private String offsetTime;

        /**
         * A text flag; a missing value reads as "", which is not "0", so such a row does not count
         * as in progress.
         */
        @SerializedName(value = "isEnd")
        private String isEnd;

        /**
         * The sequence id of the offset case; "" when absent.
         */
        @SerializedName(value = "seqId")
        private String seqId;

        public String getContractNo() {
            return contractNo == null ? "" : contractNo;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public String getContractAmount() {
            return contractAmount == null ? "" : contractAmount;
        }

        public String getOffsetTime() {
            return offsetTime == null ? "" : offsetTime;
        }

        public String getIsEnd() {
            return isEnd == null ? "" : isEnd;
        }

        public String getSeqId() {
            return seqId == null ? "" : seqId;
        }
    }
}
