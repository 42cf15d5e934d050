/*
 * Stand-in for the AMap 3D map SDK's map view (not served here): a plain view that holds the map
 * model (AMap) and renders nothing.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These calls do nothing here, while the SDK's view starts and stops its map rendering with
     * them.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The map lets go of its location source, as the SDK does.
     */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }
}
