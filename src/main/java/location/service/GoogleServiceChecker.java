/*
 * Reports whether Google Play services can back location requests. The availability code must be
 * SUCCESS and a fused location client must be obtainable; any exception from either step is
 * printed and treated as unavailable.
 */
package location.service;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationServices;

import log.LogUtil;

public class GoogleServiceChecker {
    public static boolean isGoogleServiceAvailable(Context context) {
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            // The raw code is logged before the check, so the reason for a failed check shows in
            // the log.
            int result = googleApiAvailability.isGooglePlayServicesAvailable(context);
            LogUtil.d("GoogleApiHelper isGooglePlayServicesAvailable: " + result);
            if (result != ConnectionResult.SUCCESS) {
                return false;
            } else {
                return LocationServices.getFusedLocationProviderClient(context) != null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
