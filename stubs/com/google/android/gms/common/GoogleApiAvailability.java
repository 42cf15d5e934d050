/*
 * Stand-in for Google Play services' availability check (not served here): the device app is
 * present when the setting -DplayServices=true says so.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        // A JVM property decides; the library inspects the device.
        return Boolean.getBoolean("playServices") ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
}
