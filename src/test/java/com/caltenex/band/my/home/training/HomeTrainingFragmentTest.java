/*
 * Robolectric tests of the training tab in MainActivity, one for the AMap variant and one for the
 * Google Maps variant. Each feeds location fixes through the location clients' deliver methods.
 * trainingTab finds the tab fragment among those MainActivity has added. Each test then checks the
 * map's own location and the accuracy label after a fix arrives. The AMap test covers the runtime
 * permission request; the Google test sets the playServices system property, under which
 * MainActivity holds the Google Maps fragment, and grants permission before the activity is built.
 */
package com.caltenex.band.my.home.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.caltenex.band.my.MainActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTrainingFragmentTest {

    /**
     * Returns the first attached fragment of the given type, searching only the activity's
     * top-level fragment manager.
     */
    private static <T extends Fragment> T trainingTab(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    @Test
    public void amapTabAsksForTheLocationPermissionThenShowsMyLocationAndItsAccuracy() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTrainingAMapFragment tab = trainingTab(activity, HomeTrainingAMapFragment.class);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setAccuracy(8);

        // Delivered before the permission is granted, this fix must not reach the map.
        AMapLocationClient.deliver(fix);
        assertNull(tab.mapView.getMap().getMyLocation());

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // The grant results are two zeros, PERMISSION_GRANTED, passed along with the requested
        // permissions as they were asked for.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});

        AMapLocationClient.deliver(fix);
        // After the grant the same fix object reaches the map, and its provider and 8 m accuracy
        // make up the label.
        assertSame(fix, tab.mapView.getMap().getMyLocation());
        assertEquals("GPS ±8 m", tab.locationAccuracyView.getText().toString());
    }

    @Test
    public void withPlayServicesTheGoogleMapTabFollowsFixesOnceItsMapIsReady() {
        // Cleared in the finally block so later tests build the AMap tab again.
        System.setProperty("playServices", "true");
        try {
            // Granting before the activity is built lets the tab start location updates without a
            // permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            // A fix known before the tab starts reaches it before its map is ready.
            FusedLocationProviderClient.deliver(new Location("fused"));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeTrainingGoogleMapFragment tab = trainingTab(activity, HomeTrainingGoogleMapFragment.class);

            Location fix = new Location("fused");
            fix.setLatitude(48.14);
            fix.setLongitude(11.58);
            fix.setAccuracy(40);
            FusedLocationProviderClient.deliver(fix);
            GoogleMap[] map = new GoogleMap[1];
            // The map is handed out only through a callback; idling the main looper runs it, so
            // map[0] is set before it is read.
            tab.mapView.getMapAsync(googleMap -> map[0] = googleMap);
            ShadowLooper.idleMainLooper();

            assertSame(fix, map[0].getMyLocation());
            // A delta of 0 requires the camera to be centred exactly on the last fix.
            assertEquals(48.14, map[0].getCameraPosition().target.latitude, 0);
            assertEquals(11.58, map[0].getCameraPosition().target.longitude, 0);
            assertEquals("GPS ±40 m", tab.locationAccuracyView.getText().toString());
        } finally {
            System.clearProperty("playServices");
        }
    }
}
