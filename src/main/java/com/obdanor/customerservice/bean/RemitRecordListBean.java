/*
 * Gson parses the remittance voucher records into count and a list of RemitRecord entries, each
 * with payDate, uploadDate, payName and a list of filePath strings. Absent strings come back as ""
 * and absent lists as empty ones.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇款凭证上传记录
 */
public class RemitRecordListBean {

    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "data")
    private List<RemitRecord> data;

    public int getCount() {
        return count;
    }

    public List<RemitRecord> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * filePath: 凭证图片的地址
     */
    public static class RemitRecord {

        @SerializedName(value = "payDate")
        private String payDate;

        @SerializedName(value = "uploadDate")
        private String uploadDate;

        @SerializedName(value = "payName")
        private String payName;

        @SerializedName(value = "filePath")
        private List<String> filePath;

        public String getPayDate() {
            return payDate == null ? "" : payDate;
        }

        public String getUploadDate() {
            return uploadDate == null ? "" : uploadDate;
        }

        public String getPayName() {
            return payName == null ? "" : payName;
        }

        /**
         * On the first call with no filePath in the JSON, this creates an empty list and stores
         * it. A record without images then yields size 0, and every later call returns that same
         * list.
         */
        public List<String> getFilePath() {
            if (filePath == null) {
                filePath = new ArrayList<>();
            }
            return filePath;
        }
    }
}
