/*
 * Gson model of the newest release. It is not a BaseBean, so refusals are not turned into
 * ApiException here.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 最新版本; versionNumber 与本机 versionCode 比较, installPath 是安装包地址
 */
public class LatestVersionBean {

    @SerializedName(value = "deviceType")
    private String deviceType;

    /**
     * The version number comes as text and reads as "" when missing. A caller comparing it with
     * the int versionCode has to convert it and handle the empty case.
     */
    @SerializedName(value = "versionNumber")
    private String versionNumber;

    @SerializedName(value = "version")
    private String version;

    @SerializedName(value = "content")
    private String content;

    /**
     * A missing flag reads as false, so such an update counts as optional.
     */
    @SerializedName(value = "isForceUpdated")
    private boolean isForceUpdated;

    /**
     * Where the installer is downloaded from; "" when absent.
     */
    @SerializedName(value = "installPath")
    private String installPath;

    public String getDeviceType() {
        return deviceType == null ? "" : deviceType;
    }

    public String getVersionNumber() {
        return versionNumber == null ? "" : versionNumber;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public boolean isForceUpdated() {
        return isForceUpdated;
    }

    public String getInstallPath() {
        return installPath == null ? "" : installPath;
    }
}
