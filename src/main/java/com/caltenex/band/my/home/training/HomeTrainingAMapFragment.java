/*
 * Shows the training map with the AMap SDK and feeds it the device's position. After the view is
 * created, the map is configured once and this fragment is set as its location source, so the map
 * hands over its listener through activate, which also starts a location client reporting every 30
 * seconds. Each successful fix is kept as the last location, pushed to that listener and its
 * accuracy displayed, while failed fixes are only logged. The fragment forwards its lifecycle
 * calls to the MapView, and deactivate or onDestroy tear the client down so the next start builds
 * a new one.
 */
package com.caltenex.band.my.home.training;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;

import log.LogUtil;

/**
 * 运动训练地图（高德）
 */
public class HomeTrainingAMapFragment extends HomeTrainingFragment<MapView> implements LocationSource, AMapLocationListener {
    /**
     * Null until initMapIfNeeded runs; once set, it keeps the map setup from running again.
     */
    private AMap aMap;
    private AMapLocationClient locationClient;
    /**
     * Only successful fixes are stored here, so it stays null until the first one arrives.
     */
    private AMapLocation lastLocation;
    /**
     * Given by the map in activate and cleared in deactivate; while null, fixes still update the
     * accuracy display but do not reach the map.
     */
    private OnLocationChangedListener locationListener;

    /**
     * Passes the fix to the map first, then logs and shows its accuracy; the accuracy is shown
     * even when no listener is attached.
     */
    private void updateLocation(AMapLocation aMapLocation) {
        if (locationListener != null) {
            locationListener.onLocationChanged(aMapLocation);
        }
        float accuracy = aMapLocation.getAccuracy();
        LogUtil.info("定位精度：" + accuracy);
        locationAccuracyView.setLocationAccuracy(accuracy);
    }

    /**
     * mapView must already have received onCreate, which onViewCreated does just before calling
     * this.
     */
    private void initMapIfNeeded() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setupMapUi();
            setupLocationStyle();
        }
    }

    private void setupLocationStyle() {
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(2);
        locationStyle.showMyLocation(true);
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.caltenex.band.squirrelhealth.R.drawable.ic_map_training_location));
        // Alpha zero makes the accuracy circle's outline and fill invisible, leaving only the
        // icon.
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(locationStyle);
        // Setting the source before enabling my-location lets the map call activate on this
        // fragment with its listener.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
    }

    private void setupMapUi() {
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    private void startLocationClient() {
        // Without permission nothing is created or started, and nothing here retries later.
        if (!hasLocationPermission) {
            return;
        }

        if (locationClient == null) {
            // If construction throws, the trace is printed and locating does not start;
            // locationClient stays null, so the next call tries to build it again.
            try {
                locationClient = new AMapLocationClient(requireContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            locationClient.setLocationListener(this);
        }

        // Options are rebuilt on every call: continuous high-accuracy sport fixes every 30,000 ms,
        // without an address lookup and with mock locations disallowed.
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClientOption.setNeedAddress(false);
        locationClientOption.setOnceLocation(false);
        locationClientOption.setMockEnable(false);
        locationClientOption.setInterval(30 * 1000);
        locationClient.setLocationOption(locationClientOption);

        // Stopping first turns a call on an already running client into a restart that uses the
        // new options.
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    @Override
    public void stopLocating() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void moveToLastKnownLocation() {
        // Re-sends the stored fix to the map listener; before any successful fix this passes null.
        if (locationListener != null) {
            locationListener.onLocationChanged(lastLocation);
        }
    }

    @Override
    public void startLocating() {
        startLocationClient();
    }

    @Override
    protected MapView createMapView(Context context) {
        return new MapView(context);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationListener = onLocationChangedListener;
        startLocationClient();
    }

    @Override
    public void deactivate() {
        // The client is destroyed and dropped, so a later activate or startLocating constructs a
        // fresh one.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Unlike deactivate, the client is destroyed here without calling stopLocation first.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            LogUtil.error("aMapLocation is null");
            return;
        }
        // A failed fix leaves lastLocation and the display at the previous successful fix.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lastLocation = aMapLocation;
            updateLocation(aMapLocation);
        } else {
            LogUtil.error("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView receives the fragment's pause, resume and save-state calls, each after the
        // superclass has handled them.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView.setVisibility(View.VISIBLE);
        // onCreate has to reach the MapView before getMap is called in initMapIfNeeded.
        mapView.onCreate(savedInstanceState);
        initMapIfNeeded();
    }
}
