/*
 * Draws a finished workout's recorded route on the map and captures it as an image.
 * showTrainingPath turns the stored locations into map points with toLatLngList, which also
 * corrects them when needCorrectLocation is set and collects milestone points from the running
 * distance. It then draws one gradient line per unbroken run of points, places start, end and
 * numbered milestone markers, fits the camera to the real points and requests a screenshot for
 * screenshotCallback. Entries at (0, 0) mark gaps in the recording and stay in the point list so
 * its indexes match the location list.
 */
package com.caltenex.band.my.training.map;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.caltenex.band.my.databinding.ActivityTrainingPathBinding;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.gps.TrainingLocation;
import com.caltenex.band.squirrelhealth.R;

import util.DensityUtils;
import utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

import gps.GpsCorrector;
import gps.LatLngPathUtil;

import log.LogUtil;

import training.DistanceUtils;
import training.SpeedColorUtils;

/**
 * Registered as the map's load listener in setupMapSettings, so onMapLoaded forwards the event to
 * onPathMapLoaded.
 */
public class AMapTrainingPathActivity extends BaseTrainingPathActivity implements AMap.OnMapLoadedListener {

    private AMap aMap;
    /**
     * Last real point seen by toLatLngList, the start of the next distance step; a zero entry sets
     * it to null so no distance is counted across a gap.
     */
    private LatLng previousLatLng;
    /**
     * Points where the running distance reached milestoneDistance; toLatLngList clears and refills
     * it, and showTrainingPath draws them as numbered markers.
     */
    private List<LatLng> milestonePoints = new ArrayList<>();

    private void addMarker(LatLng latLng, int resId) {
        MarkerOptions markerOpt = new MarkerOptions();
        markerOpt.position(latLng);
        markerOpt.icon(BitmapDescriptorFactory.fromResource(resId));
        aMap.addMarker(markerOpt);
    }

    /**
     * Returns null for a null or empty input, otherwise one LatLng per input entry in the same
     * order, with zero entries passed through uncorrected.
     */
    private List<LatLng> toLatLngList(List<TrainingLocation> locationList) {
        if (locationList == null || locationList.isEmpty()) {
            return null;
        }
        milestonePoints.clear();

        GpsCorrector gpsCorrector = new GpsCorrector();
        List<LatLng> latLngList = new ArrayList<>();

        double distance = 0;
        for (TrainingLocation trainingLocation : locationList) {
            LatLng latLng = new LatLng(trainingLocation.getLatitude(), trainingLocation.getLongitude());
            // A zero entry is added unchanged and breaks the distance chain, so a gap in the
            // recording never adds distance.
            if (isZeroPoint(latLng)) {
                previousLatLng = null;
            } else {
                /*
                 * 纠正偏差
                 */
                if (needCorrectLocation) {
                    latLng = gpsCorrector.correct(latLng);
                }
                if (previousLatLng != null) {
                    distance += DistanceUtils.getDistance(false, previousLatLng.latitude, previousLatLng
                            .longitude, latLng.latitude, latLng.longitude);
                    // When the running total reaches the milestone distance, this point is marked
                    // and only the excess carries over. With milestoneDistance 1000, a total of
                    // 980 plus a 50 step gives 1030, marks the point and leaves 30. A single step
                    // longer than two milestones still marks just one point, and the rest carries
                    // into the next step.
                    if (milestoneDistance <= distance) {
                        milestonePoints.add(latLng);
                        distance -= milestoneDistance;
                    }
                }

                previousLatLng = latLng;
            }
            latLngList.add(latLng);
        }
        LogUtil.info("getRunLocationPoints: milestoneList = " + milestonePoints);

        return latLngList;
    }

    /**
     * 地图加载完毕
     */
    @Override
    public void onMapLoaded() {
        onPathMapLoaded();
    }

    /**
     * 截取轨迹图片
     */
    @Override
    public void captureMapScreenshot() {
        // Without a map the callback still gets called, with null, so a caller waiting for the
        // image always gets an answer.
        if (aMap == null) {
            if (screenshotCallback != null) {
                screenshotCallback.onScreenshot(null);
            }
            return;
        }
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {

            // Only the one-argument overload below delivers the bitmap; this one ignores its
            // result.
            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {

            }

            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                // The callback is read when the image arrives, not when it was requested, so one
                // cleared in between is skipped.
                BaseTrainingPathActivity.ScreenshotCallback callback = screenshotCallback;
                if (callback != null) {
                    callback.onScreenshot(bitmap);
                }
            }
        });
    }

    /**
     * The map is fetched once, but the settings and the load listener are applied on every call.
     */
    private void initMapView() {
        if (aMap == null) {
            aMap = ((ActivityTrainingPathBinding) binding).mapView.getMap();
        }
        setupMapSettings();
    }

    /**
     * Exact comparison: only a point at precisely (0, 0) counts as a gap marker.
     */
    private boolean isZeroPoint(LatLng latLng) {
        return latLng.latitude == 0 && latLng.longitude == 0;
    }

    @Override
    public void showTrainingPath(List<TrainingLocation> locationList) {

        List<LatLng> latLngList = toLatLngList(locationList);

        // Fewer than two entries cannot form a line, so the track view is hidden and nothing is
        // drawn.
        if (latLngList == null || latLngList.size() < 2) {
            ((ActivityTrainingPathBinding) binding).trackLayout.setVisibility(View.GONE);
            return;
        }

        LatLngPathUtil latLngPathUtil = new LatLngPathUtil();
        latLngPathUtil.setLevel(4);
        List<Integer> colorList = new ArrayList<>();
        int start = 0;

        // A zero point, or the end of the list, closes the current run. Points from start up to it,
        // not including it, become one gradient line coloured by their own speeds, and the next
        // run begins after it. Back-to-back zeros give i == start, so nothing is drawn for them.
        // Colours are read by the same index from locationList, which lines up because
        // toLatLngList keeps every entry.
        for (int i = 0; i <= latLngList.size(); i++) {
            // With entries A, B, 0, C, D the loop draws A to B when it reaches the zero, and C to
            // D at the extra sentinel step after the end.
            LatLng latLng = i < latLngList.size() ? latLngList.get(i) : new LatLng(0, 0);
            if (!isZeroPoint(latLng)) {
                // SpeedColorUtils picks a colour resource from the recorded speed and whether
                // imperial units are in use, resolved here to one colour per point for the
                // gradient.
                int segmentColorRes = SpeedColorUtils.getSpeedColor(locationList.get(i).getSpeed(), BandUnitSystemProvider.isImperialSystem());
                colorList.add(ContextCompat.getColor(this, segmentColorRes));
            } else {
                if (i != start) {
                    List<LatLng> splitLatLngList = latLngList.subList(start, i);
                    LatLng[] segment = splitLatLngList.toArray(new LatLng[splitLatLngList.size()]);
                    aMap.addPolyline(new PolylineOptions()
                            .add(segment)
                            .width(DensityUtils.dp2px(this, 8))
                            .useGradient(true)
                            .colorValues(colorList)
                    );
                }
                start = i + 1;
                colorList = new ArrayList<>();
            }
        }

        // The markers use the first and the last non-zero point, not simply the first and last
        // entry.
        LatLng startLatLng = findFirstValidPoint(latLngList);
        LatLng endLatLng = findLastValidPoint(latLngList);

        // Zero entries are left out so the camera is not pulled toward (0, 0).
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngList) {
            if (latLng.latitude == 0 && latLng.longitude == 0) {
                continue;
            }
            boundsBuilder.include(latLng);
        }

        if (LanguageUtils.isChinese()) {
            addMarker(startLatLng, R.drawable.ic_gps_exercise_map_point_start_zh);
            addMarker(endLatLng, R.drawable.ic_gps_exercise_map_point_end_zh);
        } else {
            addMarker(startLatLng, R.drawable.ic_gps_exercise_map_point_start_en);
            addMarker(endLatLng, R.drawable.ic_gps_exercise_map_point_end_en);
        }

        // Markers are numbered from 1 in the order the milestones were reached along the route.
        for (int index = 0; index < milestonePoints.size(); index++) {
            MarkerOptions markerOpt = new MarkerOptions();
            markerOpt.position(milestonePoints.get(index));
            markerOpt.icon(BitmapDescriptorFactory.fromBitmap(
                    createMilestoneBitmap(index + 1)));
            aMap.addMarker(markerOpt);
        }

        // Fits all real points with 40 dp of padding; the screenshot is requested only after this
        // camera move.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), DensityUtils.dp2px(this, 40f));
        aMap.moveCamera(cameraUpdate);

        captureMapScreenshot();
    }

    /**
     * Returns null when every entry is a zero point.
     */
    private LatLng findFirstValidPoint(List<LatLng> latLngList) {
        for (LatLng latLng : latLngList) {
            if (!isZeroPoint(latLng)) {
                return latLng;
            }
        }
        return null;
    }

    /**
     * Scans from the end and returns null when every entry is a zero point.
     */
    private LatLng findLastValidPoint(List<LatLng> latLngList) {
        for (int i = latLngList.size() - 1; i >= 0; i--) {
            LatLng latLng = latLngList.get(i);
            if (!isZeroPoint(latLng)) {
                return latLng;
            }
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        ((ActivityTrainingPathBinding) binding).mapView.setVisibility(View.VISIBLE);
        ((ActivityTrainingPathBinding) binding).mapView.onCreate(bundle);
        initMapView();
    }

    @Override
    public void onDestroy() {
        beforeDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ActivityTrainingPathBinding) binding).mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActivityTrainingPathBinding) binding).mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        ((ActivityTrainingPathBinding) binding).mapView.onSaveInstanceState(outState);
    }

    private void setupMapSettings() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);

        // Setting the load listener here is what makes onMapLoaded run.
        aMap.setOnMapLoadedListener(this);
    }
}
