/*
 * Holds the forecast for coming days as a list of FutureBean, one per day, each with a low and
 * high temperature and a weather id. The list is stored and returned by reference, so its order
 * and size are whatever the caller built.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * 未来天气 Weather of the coming days.
 */
public class CRPFutureWeatherInfo {

    private final List<FutureBean> future;

    public CRPFutureWeatherInfo(List<FutureBean> future) {
        this.future = future;
    }

    public List<FutureBean> getFuture() {
        return future;
    }

    /**
     * 一天的天气 Weather of one day.
     */
    public static class FutureBean {

        /**
         * Nothing here checks that the low temperature is below the high one.
         */
        private final int lowTemperature;
        private final int highTemperature;
        private final int weatherId;

        public FutureBean(int lowTemperature, int highTemperature, int weatherId) {
            this.lowTemperature = lowTemperature;
            this.highTemperature = highTemperature;
            this.weatherId = weatherId;
        }

        public int getLowTemperature() {
            return lowTemperature;
        }

        public int getHighTemperature() {
            return highTemperature;
        }

        public int getWeatherId() {
            return weatherId;
        }
    }
}
