/*
 * Collects a live training's fixes in arrival order and asks the view to draw each new segment as
 * it comes.
 */
package com.caltenex.band.my.training.map;

import com.caltenex.band.my.model.gps.GpsLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the track of a live training: each fix after the first adds the segment from the fix
 * before it to the screen.
 */
public class MapTrainingPresenter {

    private final BaseMapTrainingActivity view;
    /**
     * Grows by one per fix and is never trimmed, and only its last element is read.
     */
    private final List<GpsLocation> track = new ArrayList<>();

    public MapTrainingPresenter(BaseMapTrainingActivity view) {
        this.view = view;
    }

    public void addGpsLocation(GpsLocation location) {
        // The first fix has nothing to connect to, so it draws nothing and only becomes the start
        // of the next segment.
        if (!track.isEmpty()) {
            GpsLocation last = track.get(track.size() - 1);
            view.drawPolyline(last.getLatitude(), last.getLongitude(), location.getLatitude(), location.getLongitude());
        }
        track.add(location);
    }
}
