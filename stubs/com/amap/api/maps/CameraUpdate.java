/*
 * Stand-in for the AMap 3D map SDK's camera move (not served here): a zoom level, or bounds to fit
 * with a padding in pixels.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    public final float zoom;
    public final LatLngBounds bounds;
    public final int padding;

    CameraUpdate(float zoom, LatLngBounds bounds, int padding) {
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
