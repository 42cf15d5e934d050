/*
 * Stand-in for the AMap 3D map SDK's my-location style (not served here): keeps what is set.
 */
package com.amap.api.maps.model;

/**
 * Each chained setter stores its value and returns this; unlike the AMap SDK, no getters read them
 * back.
 */
public final class MyLocationStyle {

    private int myLocationType;
    private boolean showMyLocation = true;
    private BitmapDescriptor myLocationIcon;
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
