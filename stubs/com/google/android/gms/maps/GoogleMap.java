/*
 * Stand-in for Google Play services' map (not served here): keeps its type, controls and camera.
 * The my-location layer activates the location source while it is enabled and keeps the last
 * location it is given.
 */
package com.google.android.gms.maps;

import android.location.Location;

import com.google.android.gms.maps.model.CameraPosition;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition cameraPosition;
    private LocationSource locationSource;
    private LocationSource activeSource;
    private boolean myLocationEnabled;
    private Location myLocation;

    GoogleMap() {
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Moves the camera at once and calls onFinish before returning, ignoring durationMs; Play
     * services animates over that time and reports later.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cameraPosition = update.position;
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        updateLocationLayer();
    }

    /**
     * Checks no location permission, where Play services throws a SecurityException without it.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationLayer();
    }

    public Location getMyLocation() {
        return myLocation;
    }

    private void updateLocationLayer() {
        LocationSource source = myLocationEnabled ? locationSource : null;
        if (activeSource == source) {
            return;
        }
        if (activeSource != null) {
            activeSource.deactivate();
        }
        activeSource = source;
        if (source != null) {
            source.activate(location -> {
                if (location != null) {
                    myLocation = location;
                }
            });
        }
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
