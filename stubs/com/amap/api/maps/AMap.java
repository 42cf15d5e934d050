/*
 * Stand-in for the AMap 3D map SDK's map (not served here): keeps what is added to it (camera,
 * my-location style and source, polylines, markers); a caller reads the polylines and markers. The
 * my-location layer activates the location source while it is enabled and keeps the last location
 * it is given.
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private CameraUpdate camera;
    private MyLocationStyle myLocationStyle;
    private LocationSource locationSource;
    private LocationSource activeSource;
    private boolean myLocationEnabled;
    private Location myLocation;

    AMap(View view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        updateLocationLayer();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationLayer();
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public List<PolylineOptions> getPolylines() {
        return polylines;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    /**
     * The map counts as loaded once the main thread has drawn its view.
     */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        view.post(listener::onMapLoaded);
    }

    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        // The shot draws only this blank view, with no map in it, unlike the SDK's shot of the
        // rendered map. The listener is called at once, through the one-argument method only.
        view.draw(new Canvas(bitmap));
        listener.onMapScreenShot(bitmap);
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

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }
}
