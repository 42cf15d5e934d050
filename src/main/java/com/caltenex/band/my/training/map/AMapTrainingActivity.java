/*
 * Shows the live workout map and feeds it positions from the location client. onCreate prepares
 * the map view, and initMap styles the map and registers this activity as its location source,
 * after which the map calls activate to hand over its listener and start the client. Each
 * successful fix reaches onLocationChanged, where it becomes lastLocation, goes to the map's
 * listener and is copied into a GpsLocation for the presenter. drawPolyline adds the route one
 * segment at a time, while stopLocating, restartLocating and deactivate pause, resume or tear down
 * the client.
 */
package com.caltenex.band.my.training.map;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.caltenex.band.my.model.gps.GpsLocation;
import com.caltenex.band.squirrelhealth.R;

import util.DensityUtils;

import log.LogUtil;

/**
 * 高德地图运动界面
 */
public class AMapTrainingActivity extends BaseMapTrainingActivity
        implements LocationSource, AMapLocationListener {

    /**
     * Fetched once in initMap during onCreate; drawPolyline and the setup methods use it without a
     * null check, so they rely on onCreate having run.
     */
    private AMap aMap;
    /**
     * Set in activate and cleared in deactivate; while it is null, fixes are still recorded for
     * the presenter but not shown on the map.
     */
    private LocationSource.OnLocationChangedListener locationListener;
    /**
     * Created lazily by startLocating and set back to null by deactivate and onDestroy, so the
     * next startLocating builds a fresh client.
     */
    private AMapLocationClient locationClient;

    /**
     * Most recent successful fix, kept so reportLastLocation can push it to the map again; a
     * failed fix never replaces it.
     */
    private AMapLocation lastLocation;

    /**
     * Both checks matter: before activate there is no listener, and reportLastLocation passes null
     * until the first successful fix.
     */
    private void dispatchLocation(AMapLocation aMapLocation) {
        if (locationListener != null && aMapLocation != null) {
            locationListener.onLocationChanged(aMapLocation);
        }
    }

    @Override
    public int getMapMode() {
        return 0;
    }

    /**
     * Copies accuracy, position, speed, altitude and the fix time into a new GpsLocation for the
     * presenter; it is only reached for successful fixes.
     */
    private void recordGpsLocation(AMapLocation aMapLocation) {
        GpsLocation gpsLocation = new GpsLocation(false);
        gpsLocation.setAccuracy(aMapLocation.getAccuracy());
        gpsLocation.setLatitude(aMapLocation.getLatitude());
        gpsLocation.setLongitude(aMapLocation.getLongitude());
        gpsLocation.setSpeed(aMapLocation.getSpeed());
        gpsLocation.setAltitude(aMapLocation.getAltitude());
        gpsLocation.setTimestamp(aMapLocation.getTime());
        presenter.addGpsLocation(gpsLocation);
    }

    /**
     * The null check makes repeat calls do nothing, so the style and the location source are set
     * up once per map.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setupMapUi();
            setupMyLocationStyle();
        }
    }

    private void setupMyLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_map_training_location));
        // Fully transparent stroke and fill, so only the icon is drawn and no accuracy circle
        // appears around it.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        // Registering this class as the source and then enabling my-location is what leads the map
        // to call activate.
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

    /**
     * Safe to call again while running: the client is reused, the options are rebuilt and the
     * stop-then-start makes the client pick them up. If building the client throws, the method
     * returns and no locating starts.
     */
    private void startLocating() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            locationClient.setLocationListener(this);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(false);
        option.setOnceLocation(false);
        option.setMockEnable(false);
        // 2 * 1000 ms, so one fix about every two seconds, repeated because once-only location is
        // turned off.
        option.setInterval(2*1000);
        locationClient.setLocationOption(option);
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    @Override
    public void drawPolyline(double lastLatitude, double lastLongitude, double latitude, double longitude) {
        LatLng oldLatLng = new LatLng(lastLatitude, lastLongitude);
        LatLng newLatLng = new LatLng(latitude, longitude);

        PolylineOptions polyline = new PolylineOptions()
                .add(oldLatLng, newLatLng)
                .width(DensityUtils.dp2px(this, 8))
                .setDottedLine(false)
                .geodesic(true)
                .color(ContextCompat.getColor(this, R.color.training_assist_5));

        aMap.addPolyline(polyline);
    }

    @Override
    public void reportLastLocation() {
        dispatchLocation(lastLocation);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        this.locationListener = listener;
        startLocating();
    }

    @Override
    public void stopLocating() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void restartLocating() {
        startLocating();
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener stops fixes reaching the map, and destroying and dropping the
        // client means a later activate builds a new one.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        mapView.setVisibility(View.VISIBLE);
        mapView.onCreate(bundle);
        initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The client is already null if deactivate ran first, so it is not destroyed twice.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            LogUtil.d("aMapLocation is null");
            return;
        }
        // A failed fix is only logged; lastLocation, the map and the presenter keep what they had.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lastLocation = aMapLocation;
            dispatchLocation(aMapLocation);
            recordGpsLocation(aMapLocation);
        } else {
            LogUtil.d("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }
}
