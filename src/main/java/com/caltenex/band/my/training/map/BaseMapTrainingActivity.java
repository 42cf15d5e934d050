/*
 * Base of a live-training screen that fills the window with a map view and creates the presenter
 * that turns each GPS fix into a line segment. Subclasses supply the drawing and the locating
 * controls through the abstract methods.
 */
package com.caltenex.band.my.training.map;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.MapView;

/**
 * A live outdoor training on a map: the subclass feeds its GPS fixes to the presenter, which hands
 * the track back one segment at a time through drawPolyline.
 */
public abstract class BaseMapTrainingActivity extends AppCompatActivity {

    protected MapView mapView;
    protected MapTrainingPresenter presenter;

    public abstract int getMapMode();

    /**
     * Called by MapTrainingPresenter with the previous fix and the newest one, once for every fix
     * after the first.
     */
    public abstract void drawPolyline(double lastLatitude, double lastLongitude, double latitude, double longitude);

    public abstract void reportLastLocation();

    public abstract void stopLocating();

    public abstract void restartLocating();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view exists before the presenter is created, so a subclass can use both once
        // super.onCreate returns.
        mapView = new MapView(this);
        setContentView(mapView);
        presenter = new MapTrainingPresenter(this);
    }
}
