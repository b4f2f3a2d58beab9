/*
 * Holds the detail record of one gift, mapped field by field by Gson from the JSON keys in the
 * annotations. The String getters return "" for null. The pictures getter stores and returns an
 * empty list when its key was absent, so display code can read any value without null checks.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class GifDetailBean extends BaseBean {

    @SerializedName(value = "dimension")
    private String dimension;  //规格
    @SerializedName(value = "id")
    private String id;  //id
    @SerializedName(value = "introduction")
    private String introduction;  //介绍
    /**
     * lefts and price are ints, so a missing key reads as 0, the same as a real zero.
     */
    @SerializedName(value = "lefts")
    private int lefts;  //库存
    @SerializedName(value = "material")
    private String material;  //材质
    @SerializedName(value = "name")
    private String name;  //名称
    @SerializedName(value = "pictures")
    private List<String> pictures; //图片集合
    /**
     * price is an int here, while GiftListBean.DataBean carries price as a String, so comparing
     * the two needs a parse.
     */
    @SerializedName(value = "price")
    private int price;  //所需积分
    @SerializedName(value = "sku")
    private String sku;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku == null ? "" : sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getDimension() {
        return dimension == null ? "" : dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getMaterial() {
        return material == null ? "" : material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getLefts() {
        return lefts;
    }

    public void setLefts(int lefts) {
        this.lefts = lefts;
    }

    /**
     * The empty list created for a null field is kept. Items added through the returned list stay
     * on the bean until setPictures replaces it.
     */
    public List<String> getPictures() {
        return pictures == null ? pictures = new ArrayList<>() : pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
