/*
 * Base class for the training map tab. initView adds the subclass's map view into the container
 * and keeps the accuracy view, and loadData asks PermissionHelper for location. The permission
 * callbacks record the outcome in hasLocationPermission. Subclasses supply startLocating,
 * stopLocating and moveToLastKnownLocation, which this class calls from the permission result and
 * from resume and pause.
 */
package com.caltenex.band.my.home.training;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.caltenex.band.my.databinding.FragmentHomeTrainingBinding;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.baseui.BaseVBFragment;

import permission.PermissionCallback;

/**
 * The home training tab: my location on the variant's map (M) with the accuracy indicator. The
 * location permission is asked for through PermissionHelper once the view is there; locating
 * runs while the tab is resumed and the permission is granted.
 */
public abstract class HomeTrainingFragment<M extends View> extends BaseVBFragment<FragmentHomeTrainingBinding> {

    protected M mapView;
    protected LocationAccuracyView locationAccuracyView;
    /**
     * Set true by onLocationPermissionGranted and false by the denial callbacks; onResume reads it
     * to decide whether to start locating.
     */
    protected boolean hasLocationPermission;

    public abstract void startLocating();

    public abstract void stopLocating();

    public abstract void moveToLastKnownLocation();

    /**
     * The variant's map, put under the accuracy indicator; null for none.
     */
    protected M createMapView(Context context) {
        return null;
    }

    @Override
    protected FragmentHomeTrainingBinding inflateBinding() {
        return FragmentHomeTrainingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        locationAccuracyView = binding.locationAccuracyView;
        // Created anew each time the view is built; a null map leaves the container empty.
        mapView = createMapView(requireContext());
        if (mapView != null) {
            binding.mapContainer.addView(mapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void loadData() {
        // The system's answer is handed on to PermissionHelper in onRequestPermissionsResult.
        PermissionHelper.requestLocationPermission(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A first grant starts locating through onLocationPermissionGranted instead, so this
        // branch covers later returns to the tab.
        if (hasLocationPermission) {
            startLocating();
            moveToLastKnownLocation();
        }
    }

    @Override
    public void onPause() {
        // Called whether or not locating was started, so stopLocating must cope with being called
        // first.
        stopLocating();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Unlike onResume, this does not move the map to the last known location.
     */
    void onLocationPermissionGranted() {
        hasLocationPermission = true;
        startLocating();
    }

    /**
     * Without the permission the map stays without my location.
     */
    void onLocationPermissionDenied() {
        hasLocationPermission = false;
    }

    void onLocationPermissionNeverAskAgain() {
        hasLocationPermission = false;
    }

    /**
     * The dialog has only an OK button, and OK calls proceed on the callback.
     */
    void showLocationPermissionRationale(PermissionCallback callback) {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.training_location_permission_rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.proceed())
                .show();
    }
}
