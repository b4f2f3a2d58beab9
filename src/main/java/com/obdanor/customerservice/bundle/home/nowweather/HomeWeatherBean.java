/*
 * Holds the weather response that Gson fills by the SerializedName keys, on top of BaseBean. Every
 * String getter turns a missing field into an empty string, so callers can show it without null
 * checks.
 */
package com.obdanor.customerservice.bundle.home.nowweather;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;
import com.obdanor.customerservice.custom.HourWeather;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页实况天气与逐小时预报
 */
public class HomeWeatherBean extends BaseBean {

    @SerializedName(value = "temperature")
    private String temperature;

    @SerializedName(value = "weatherText")
    private String weatherText;

    @SerializedName(value = "humidity")
    private String humidity;

    @SerializedName(value = "rainfall")
    private String rainfall;

    @SerializedName(value = "icon")
    private String icon;

    @SerializedName(value = "hourlyWeather")
    private List<HourWeather> hourlyWeather;

    public String getTemperature() {
        return temperature == null ? "" : temperature;
    }

    public String getWeatherText() {
        return weatherText == null ? "" : weatherText;
    }

    public String getHumidity() {
        return humidity == null ? "" : humidity;
    }

    public String getRainfall() {
        return rainfall == null ? "" : rainfall;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public List<HourWeather> getHourlyWeather() {
        // The empty list is stored in the field, so later calls return that same list, and items a
        // caller adds to it stay in the bean.
        if (hourlyWeather == null) {
            hourlyWeather = new ArrayList<>();
        }
        return hourlyWeather;
    }
}
