/*
 * Plain data classes that Gson fills from the service's JSON, with field names matching the JSON
 * keys; data holds the app together with one of its versions.
 */
package com.caltenex.band.my.device.appmarket.model;

import java.util.List;
import java.util.Locale;

/**
 * One app version as the app market serves it.
 */
public class AppMarketAppDetailResp {

    public Data data;

    public static class Data {
        public AppBean app;
        public VersionBean version;
    }

    public static class AppBean {
        public int id;
        public String name;
        public String description;
        public String developer;
        /** HTML. */
        public String intro;
        public String logo;
    }

    public static class VersionBean {
        public int id;
        public String version_name;
        /** Seconds since the epoch. */
        public long release_time;
        /** HTML. */
        public String changelog;
        public List<String> preview;
        public String bin_url;
        public long bin_size;

        /**
         * Picks the unit by size in binary steps: 512 gives 512B, 1536 gives 1.5KB and 3145728
         * gives 3.0MB, with one decimal and Locale.US so the decimal mark is always a dot.
         */
        public String getBinSizeWithUnit() {
            if (bin_size < 1024) {
                return bin_size + "B";
            }
            if (bin_size < 1024 * 1024) {
                return String.format(Locale.US, "%.1fKB", bin_size / 1024f);
            }
            return String.format(Locale.US, "%.1fMB", bin_size / (1024f * 1024f));
        }
    }
}
