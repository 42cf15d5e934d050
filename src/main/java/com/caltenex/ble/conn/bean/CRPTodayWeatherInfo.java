/*
 * Immutable weather snapshot for one city, filled entirely by the constructor and read back
 * through getters.
 */
package com.caltenex.ble.conn.bean;

/**
 * 今日天气 Today's weather.
 */
public class CRPTodayWeatherInfo {

    private final String city;
    private final int weatherId;
    private final int temp;
    private final int pm25;
    /**
     * Sunrise and sunset come as separate hour and minute fields; no range is checked, so a minute
     * of 75 is stored as is.
     */
    private final int sunriseHour;
    private final int sunriseMinute;
    private final int sunsetHour;
    private final int sunsetMinute;
    private final String festival;
    private final String lunar;

    /**
     * Eight int parameters follow the city in a row, so a swapped pair still compiles; keep the
     * field order.
     */
    public CRPTodayWeatherInfo(String city, int weatherId, int temp, int pm25, int sunriseHour, int sunriseMinute, int sunsetHour, int sunsetMinute, String festival, String lunar) {
        this.city = city;
        this.weatherId = weatherId;
        this.temp = temp;
        this.pm25 = pm25;
        this.sunriseHour = sunriseHour;
        this.sunriseMinute = sunriseMinute;
        this.sunsetHour = sunsetHour;
        this.sunsetMinute = sunsetMinute;
        // festival and lunar are stored as given, null included, so callers reading them must
        // allow for that.
        this.festival = festival;
        this.lunar = lunar;
    }

    public String getCity() {
        return city;
    }

    public int getWeatherId() {
        return weatherId;
    }

    public int getTemp() {
        return temp;
    }

    public int getPm25() {
        return pm25;
    }

    public int getSunriseHour() {
        return sunriseHour;
    }

    public int getSunriseMinute() {
        return sunriseMinute;
    }

    public int getSunsetHour() {
        return sunsetHour;
    }

    public int getSunsetMinute() {
        return sunsetMinute;
    }

    public String getFestival() {
        return festival;
    }

    public String getLunar() {
        return lunar;
    }
}
