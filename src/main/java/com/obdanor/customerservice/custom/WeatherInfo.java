/*
 * Holds one weather response as Gson fills it: each @SerializedName maps a JSON key onto a private
 * field. The class offers only getters, so values arrive through deserialisation rather than
 * through code here. Current conditions, air quality readings and tips are kept as strings, while
 * today's, the multi-day and the hourly forecasts are lists of DayWeather and HourWeather. Any key
 * absent from the JSON leaves its field null, so callers reading a getter must handle null.
 */
package com.obdanor.customerservice.custom;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.util.List;

/**
 * 天气信息
 */
public class WeatherInfo extends BaseBean {
    /**
     * Every scalar reading, numbers such as temp or aqi included, is a String. A caller that needs
     * arithmetic parses it and must handle text that does not parse.
     */
    @SerializedName("tianQi")
    private String tianQi;
    @SerializedName("temp")
    private String temp;
    @SerializedName("wind")
    private String wind;
    @SerializedName("vis")
    private String vis;
    @SerializedName("humidity")
    private String humidity;
    @SerializedName("realFeel")
    private String realFeel;
    @SerializedName("co")
    private String co;
    @SerializedName("no2")
    private String no2;
    @SerializedName("so2")
    private String so2;
    @SerializedName("o3")
    private String o3;
    @SerializedName("pm10")
    private String pm10;
    @SerializedName("pm25")
    private String pm25;
    @SerializedName("aqi")
    private String aqi;
    @SerializedName("aqiGrade")
    private String aqiGrade;
    @SerializedName("tips")
    private String tips;
    @SerializedName("aqiTips")
    private String aqiTips;
    @SerializedName("mslp")
    private String mslp;
    @SerializedName("levelChange")
    private String levelChange;
    @SerializedName("dirChange")
    private String dirChange;
    @SerializedName("icon")
    private String icon;
    @SerializedName("uvi")
    private String uvi;
    /**
     * Shares DayWeather as its element type with the multi-day list below.
     */
    @SerializedName("weather4Today")
    private List<DayWeather> weather4Today;
    @SerializedName("weather4DayVOList")
    private List<DayWeather> weather4DayVOList;
    @SerializedName("weather4HourVOList")
    private List<HourWeather> weather4HourVOList;
    @SerializedName("sunRise")
    private String sunRise;
    @SerializedName("sunDown")
    private String sunDown;

    public String getAqi() {
        return aqi;
    }

    public String getAqiGrade() {
        return aqiGrade;
    }

    public String getAqiTips() {
        return aqiTips;
    }

    public String getCo() {
        return co;
    }

    public String getDirChange() {
        return dirChange;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getIcon() {
        return icon;
    }

    public String getLevelChange() {
        return levelChange;
    }

    public String getMslp() {
        return mslp;
    }

    public String getNo2() {
        return no2;
    }

    public String getO3() {
        return o3;
    }

    public String getPm10() {
        return pm10;
    }

    public String getPm25() {
        return pm25;
    }

    public String getRealFeel() {
        return realFeel;
    }

    public String getSo2() {
        return so2;
    }

    public String getSunDown() {
        return sunDown;
    }

    public String getSunRise() {
        return sunRise;
    }

    public String getTemp() {
        return temp;
    }

    public String getTianQi() {
        return tianQi;
    }

    public String getTips() {
        return tips;
    }

    public String getUvi() {
        return uvi;
    }

    public String getVis() {
        return vis;
    }

    /**
     * The list getters return the field itself, so a caller that modifies the list changes what
     * every later caller of this object sees.
     */
    public List<DayWeather> getWeather4DayVOList() {
        return weather4DayVOList;
    }

    public List<HourWeather> getWeather4HourVOList() {
        return weather4HourVOList;
    }

    public List<DayWeather> getWeather4Today() {
        return weather4Today;
    }

    public String getWind() {
        return wind;
    }

}
