/*
 * Variant of the home training screen without a map, whose locating hooks do nothing.
 */
package com.caltenex.band.my.home.training;

import android.view.View;

public class HomeTrainingNoMapFragment extends HomeTrainingFragment<View> {

    @Override
    public void stopLocating() {
    }

    @Override
    public void moveToLastKnownLocation() {
    }

    @Override
    public void startLocating() {
    }

}
