/*
 * Decides imperial units from the default locale's country code at each call. US, LR and MM are
 * imperial; any other or an empty country is metric.
 */
package com.caltenex.band.my.model.band.provider;

import java.util.Locale;

/**
 * The unit system shown for distances and speeds: imperial where the locale's country uses it.
 */
public class BandUnitSystemProvider {

    public static boolean isImperialSystem() {
        String country = Locale.getDefault().getCountry();
        return "US".equals(country) || "LR".equals(country) || "MM".equals(country);
    }
}
