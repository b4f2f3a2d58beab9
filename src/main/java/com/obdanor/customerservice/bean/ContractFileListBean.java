/*
 * Holds one contract file entry parsed by Gson. Only fileType, fileId and trackingNum are
 * null-safe, returning "" when unset; fileName, fileContent and modifyDate come back as stored and
 * may be null. setFileType returns this for chaining, while the other setters return nothing.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class ContractFileListBean extends BaseBean {

    @SerializedName(value = "fileId")
    private String fileId;
    @SerializedName(value = "fileType")
    private String fileType;
    /**
     * fileContent is held as a plain string; this class neither decodes nor checks it.
     */
    @SerializedName(value = "fileContent")
    private String fileContent;
    @SerializedName(value = "fileName")
    private String fileName;
    @SerializedName(value = "trackingNum")
    private String trackingNum;
    /**
     * The same keys appear on ContractListBean.CourtBean.ContractDetailFile, but the two classes
     * are filled separately and share no data.
     */
    @SerializedName(value = "modifyDate")
    private String modifyDate;


    public String getFileType() {
        return fileType == null ? "" : fileType;
    }

    public ContractFileListBean setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    public String getFileId() {
        return fileId == null ? "" : fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getTrackingNum() {
        return trackingNum == null ? "" : trackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        this.trackingNum = trackingNum;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }
}
