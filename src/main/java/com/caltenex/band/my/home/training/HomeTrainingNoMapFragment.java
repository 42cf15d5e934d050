package com.caltenex.band.my.home.training;

/**
 * Variant with no map: every location call does nothing.
 */
public class HomeTrainingNoMapFragment extends HomeTrainingFragment {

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
