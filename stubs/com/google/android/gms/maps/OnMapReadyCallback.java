/*
 * Stand-in for Google Play services' map-ready callback (not served here).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
