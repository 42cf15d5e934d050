/*
 * Reads the bound band's address from the band_info SharedPreferences file each time it is asked;
 * nothing here writes it.
 */
package com.caltenex.band.my.model.band.provider;

import android.content.Context;

import util.AppContext;

/**
 * 已绑定手环的信息，保存在 SharedPreferences 中
 */
public final class BandInfoManager {

    private static final String PREFS_NAME = "band_info";
    private static final String KEY_ADDRESS = "band_address";

    private BandInfoManager() {
    }

    /**
     * 已绑定手环的地址；没有绑定时为 null
     */
    public static String getAddress() {
        return AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_ADDRESS, null);
    }
}
