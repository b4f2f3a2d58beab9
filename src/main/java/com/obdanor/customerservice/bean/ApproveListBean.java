/*
 * Holds one approval application as parsed by Gson. Each field is filled from the JSON key named
 * in its @SerializedName, and the list under "approvalProgressNodeVOList" becomes nested
 * ApproveDetailBean rows. The outer and nested classes both implement Serializable, so a filled
 * object can go through Java serialization as a whole. The getters return stored values unchanged,
 * so any key missing from the JSON reads back as null.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ApproveListBean extends BaseBean implements Serializable {

    @SerializedName(value = "applDate")
    private String applDate;
    @SerializedName(value = "product")
    private String product;
    @SerializedName(value = "progress")
    private String progress;
    /**
     * The Java name differs from the JSON key. Renaming the field is harmless, but changing the
     * annotation value would stop the list from being filled.
     */
    @SerializedName(value = "approvalProgressNodeVOList")
    private List<ApproveDetailBean> approveDetailBeans;

    public String getApplDate() {
        return applDate;
    }

    public void setApplDate(String applDate) {
        this.applDate = applDate;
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

    public List<ApproveDetailBean> getApproveDetailBeans() {
        return approveDetailBeans;
    }

    public void setApproveDetailBeans(List<ApproveDetailBean> approveDetailBeans) {
        this.approveDetailBeans = approveDetailBeans;
    }

    /**
     * Implements Serializable on its own. Without it, serializing an outer bean that holds a
     * non-empty list would throw NotSerializableException.
     */
    public static class ApproveDetailBean implements Serializable {
        @SerializedName(value = "msgDate")
        private String msgDate;
        @SerializedName(value = "node")
        private String node;
        @SerializedName(value = "nodeContent")
        private String nodeContent;
        /**
         * isClick and isNode are kept as raw strings. Nothing here turns them into booleans, so
         * callers compare the text themselves.
         */
        @SerializedName(value = "isClick")
        private String isClick;
        @SerializedName(value = "isNode")
        private String isNode;

        public String getIsClick() {
            return isClick;
        }

        public void setIsClick(String isClick) {
            this.isClick = isClick;
        }

        public String getIsNode() {
            return isNode;
        }

        public void setIsNode(String isNode) {
            this.isNode = isNode;
        }

        public String getMsgDate() {
            return msgDate;
        }

        public void setMsgDate(String msgDate) {
            this.msgDate = msgDate;
        }

        public String getNode() {
            return node;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public String getNodeContent() {
            return nodeContent;
        }

        public void setNodeContent(String nodeContent) {
            this.nodeContent = nodeContent;
        }
    }
}
