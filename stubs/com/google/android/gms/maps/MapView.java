/*
 * Stand-in for Google Play services' map view (not served here): a plain view that holds the map
 * model (GoogleMap), hands it over asynchronously on the main thread as Play services do, and
 * renders nothing.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class MapView extends View {

    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        super(context);
    }

    /**
     * Life-cycle calls do nothing here; in Play services they create, start, stop and free the
     * map's drawing.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The map lets go of its location source, as Play services do.
     */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }
}
