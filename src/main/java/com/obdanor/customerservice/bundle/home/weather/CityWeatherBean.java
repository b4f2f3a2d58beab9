/*
 * Holds one city search result filled by Gson from the id, name and cityName keys. Each getter
 * returns an empty string when its key was missing or null.
 */
package com.obdanor.customerservice.bundle.home.weather;

import com.google.gson.annotations.SerializedName;

/**
 * 城市搜索结果
 */
public class CityWeatherBean {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "cityName")
    private String cityName;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }
}
