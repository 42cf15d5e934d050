/*
 * Process-wide static holder: saveBattery records the latest level, and isOtaLowBattery checks it
 * against 30%.
 */
package com.caltenex.band.my.model.band.provider;

/**
 * The band's last reported battery level, and whether it is too low for a firmware upgrade or a
 * long transfer.
 */
public final class BandBatteryProvider {

    /** Below this percentage the band must be charged first. */
    private static final int OTA_MIN_BATTERY = 30;

    /**
     * -1 stands for no level reported yet.
     */
    private static int battery = -1;

    private BandBatteryProvider() {
    }

    /** Keeps the level the band reported, in percent. */
    public static void saveBattery(int percent) {
        battery = percent;
    }

    /** False while no level is known. */
    public static boolean isOtaLowBattery() {
        // 29 gives true, 30 gives false, and -1 gives false.
        return battery >= 0 && battery < OTA_MIN_BATTERY;
    }
}
