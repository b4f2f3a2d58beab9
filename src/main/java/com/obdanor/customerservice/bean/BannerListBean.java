/*
 * Gson model of one home-page banner: the full and thumbnail images, its target url and its title.
 * As a BaseBean, a reply holding only a message becomes an ApiException rather than an empty
 * banner.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

/**
 * 首页广告
 */
public class BannerListBean extends BaseBean {

    @SerializedName(value = "bannerImg")
    private String bannerImg;

    @SerializedName(value = "bannerThumbImg")
    private String bannerThumbImg;

    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "bannerTitle")
    private String bannerTitle;

    public String getBannerImg() {
        // A missing image or url reads as "", never null.
        return bannerImg == null ? "" : bannerImg;
    }

    public String getBannerThumbImg() {
        return bannerThumbImg == null ? "" : bannerThumbImg;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getBannerTitle() {
        return bannerTitle == null ? "" : bannerTitle;
    }
}
