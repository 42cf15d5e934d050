/*
 * Shows the home training map with the Google Maps SDK and follows the device through the fused
 * location provider. The map arrives through getMapAsync in onViewCreated, and onMapReady
 * configures it and registers the fragment as its LocationSource, so the map's my-location layer
 * calls activate and deactivate. Both activate and startLocating apply the last known fix and then
 * request repeating fixes. Every fix from either path goes through updateLocation, which feeds the
 * map's listener, recentres the camera, shows the accuracy and stores the coordinates for
 * moveToLastKnownLocation. Lifecycle callbacks are forwarded to the MapView, whose state is kept
 * in a nested bundle.
 */
package com.caltenex.band.my.home.training;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;
import java.util.List;

import log.LogUtil;

public class HomeTrainingGoogleMapFragment extends HomeTrainingFragment<MapView> implements OnMapReadyCallback, LocationSource {

    private GoogleMap googleMap;
    /**
     * Set by the map in activate and cleared in deactivate; while it is set, each fix is also
     * passed to it so the map can draw the device position.
     */
    private OnLocationChangedListener onLocationChangedListener;
    /**
     * Both start at -1 and are overwritten together on each non-null fix. Until the first fix
     * arrives, moveToLastKnownLocation leaves the camera where it is.
     */
    private double lastLatitude = -1;
    private double lastLongitude = -1;
    /**
     * One callback instance lives for the fragment's lifetime, so removeLocationUpdates in
     * stopLocationUpdates removes the same object that requestLocationUpdates registered.
     */
    private final LocationCallbackHolder locationCallback = new LocationCallbackHolder(this);

    /**
     * Fixed view of zoom 16, north-up, 25 degree tilt. The 1 ms duration makes it an immediate
     * jump. googleMap is set only in onMapReady; before that there is no camera to move.
     */
    private void moveCamera(LatLng latLng) {
        if (googleMap == null) {
            return;
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder()
                        .target(latLng)
                        .zoom(16)
                        .bearing(0)
                        .tilt(25)
                        .build()
        );
        googleMap.animateCamera(cameraUpdate, 1, null);
    }

    /**
     * Applies one fix in order: the map listener, then the camera, the accuracy display and
     * finally the stored coordinates. For example, a fix at 31.23, 121.47 with accuracy 12.5
     * centres the camera there, passes 12.5 to the accuracy view and leaves 31.23, 121.47 for
     * moveToLastKnownLocation.
     */
    private void updateLocation(Location location) {
        if (location == null) {
            return;
        }
        if (onLocationChangedListener != null) {
            onLocationChangedListener.onLocationChanged(location);
        }

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);
        moveCamera(latLng);

        float locationAccuracy = location.getAccuracy();
        LogUtil.d("定位精度：" + locationAccuracy);
        locationAccuracyView.setLocationAccuracy(locationAccuracy);

        lastLatitude = latitude;
        lastLongitude = longitude;
    }

    private void handleLocation(Location location) {
        if (location == null) {
            return;
        }
        updateLocation(location);
    }

    /**
     * Completion handler for getLastLocation, with permission checked again when the task
     * completes. getResult throws when the task failed; that exception is caught and printed. A
     * null result, meaning no cached fix, is skipped.
     */
    private void handleLastLocation(Task<Location> task) {
        if (!hasLocationPermission) {
            return;
        }
        try {
            Location lastLocation = task.getResult();
            if (lastLocation != null) {
                updateLocation(lastLocation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopLocationUpdates() {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        if (!hasLocationPermission) {
            return;
        }
        LogUtil.d("requestLocationUpdates");

        // Asks for high-accuracy fixes at a 30000 ms (30 second) interval.
        LocationRequest locationRequest = LocationRequest
                .create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(30000);

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // The cached fix is applied whenever its task completes, independently of the repeating
        // request registered on the next line.
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(this::handleLastLocation);
        // Passing the main looper makes onLocationResult run on the main thread, where the map and
        // the views are touched.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, requireActivity().getMainLooper());
    }

    @SuppressLint("MissingPermission")
    private void setupMap() {
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // With permission this turns on the my-location layer, which draws from the LocationSource
        // set in onMapReady. Without permission the layer stays off.
        googleMap.setMyLocationEnabled(hasLocationPermission);
    }

    @Override
    public void stopLocating() {
        stopLocationUpdates();
    }

    @Override
    public void moveToLastKnownLocation() {
        if (lastLatitude == -1 && lastLongitude == -1) {
            return;
        }
        moveCamera(new LatLng(lastLatitude, lastLongitude));
    }

    /**
     * Exceptions from requesting updates, such as a SecurityException when permission is missing,
     * are printed rather than passed to the caller.
     */
    @Override
    public void startLocating() {
        try {
            startLocationUpdates();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected MapView createMapView(Context context) {
        return new MapView(context);
    }

    @Override
    public void activate(@NonNull OnLocationChangedListener onLocationChangedListener) {
        LogUtil.d("activate");

        this.onLocationChangedListener = onLocationChangedListener;
        try {
            startLocationUpdates();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deactivate() {
        // The listener is cleared before updates stop, so later fixes no longer reach the map.
        this.onLocationChangedListener = null;
        stopLocationUpdates();
    }

    /**
     * Each lifecycle method forwards to the MapView, as the Maps SDK requires for a MapView used
     * directly. onStart, onResume and onStop forward after super; onPause and onDestroy forward
     * before it.
     */
    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        googleMap = map;

        setupMap();

        // Registered after setupMap; from here on the map drives activate and deactivate.
        googleMap.setLocationSource(this);
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // MapView state goes into its own bundle under MapViewBundleKey, reusing one already
        // present. onViewCreated reads the same key back, so the two keys must stay equal.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView.setVisibility(View.VISIBLE);

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }

        // onCreate must receive the saved MapView bundle, or null on first creation, before
        // getMapAsync runs; getMapAsync later calls onMapReady.
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);
    }

    /**
     * Holds the fragment weakly, so the location client keeping this callback does not keep the
     * fragment alive. Once the fragment is collected, results are ignored.
     */
    static class LocationCallbackHolder extends LocationCallback {
        private final WeakReference<HomeTrainingGoogleMapFragment> fragmentRef;

        public LocationCallbackHolder(HomeTrainingGoogleMapFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);

            HomeTrainingGoogleMapFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            LogUtil.d("onLocationResult");

            List<Location> locationList = locationResult.getLocations();
            // A result may batch several fixes. They are applied in order, so the last one sets
            // the camera and the stored coordinates.
            for (Location location : locationList) {
                fragment.handleLocation(location);
            }
        }
    }
}
