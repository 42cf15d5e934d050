/*
 * Runs the fine and coarse location permission request for a HomeTrainingFragment and reports the
 * outcome through the fragment's callbacks. requestLocationPermission reports granted at once when
 * PermissionUtils finds the permissions held. It shows the fragment's rationale when one is
 * wanted, and otherwise requests with code 16. onRequestPermissionsResult sorts the answer for
 * that code into granted, never ask again or denied.
 */
package com.caltenex.band.my.home.training;

import android.Manifest;

import java.lang.ref.WeakReference;

import permission.PermissionCallback;
import permission.PermissionUtils;

final class PermissionHelper {

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    static void onRequestPermissionsResult(HomeTrainingFragment fragment, int requestCode, int[] grantResults) {
        // 16 is the request code used for the location permission request
        if (requestCode != 16) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.onLocationPermissionGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, LOCATION_PERMISSIONS)) {
            fragment.onLocationPermissionNeverAskAgain();
        } else {
            fragment.onLocationPermissionDenied();
        }
    }

    static void requestLocationPermission(HomeTrainingFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), LOCATION_PERMISSIONS)) {
            fragment.onLocationPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, LOCATION_PERMISSIONS)) {
            fragment.showLocationPermissionRationale(new PermissionRationaleCallback(fragment));
        } else {
            fragment.requestPermissions(LOCATION_PERMISSIONS, 16);
        }
    }

    /**
     * Holds the fragment weakly; if the fragment is gone when the user proceeds, no request is
     * made.
     */
    private static final class PermissionRationaleCallback implements PermissionCallback {
        private final WeakReference<HomeTrainingFragment> fragmentRef;

        private PermissionRationaleCallback(HomeTrainingFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            HomeTrainingFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(LOCATION_PERMISSIONS, 16);
        }
    }
}
