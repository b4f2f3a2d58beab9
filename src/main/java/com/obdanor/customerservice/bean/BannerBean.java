/*
 * Holds one banner entry parsed by Gson. Every getter turns a null field into "", so callers can
 * use the strings without null checks.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class BannerBean extends BaseBean {

    @SerializedName(value = "bannerTitle")
    private String bannerTitle;
    @SerializedName(value = "bannerImg")
    private String bannerImg;
    /**
     * isEnable is kept as text and not interpreted here. A missing key reads back as "" rather
     * than as any enabled or disabled value.
     */
    @SerializedName(value = "isEnable")
    private String isEnable;


    public String getBannerTitle() {
        return bannerTitle == null ? "" : bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerImg() {
        return bannerImg == null ? "" : bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getIsEnable() {
        return isEnable == null ? "" : isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }
}
