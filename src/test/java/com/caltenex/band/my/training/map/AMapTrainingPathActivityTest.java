/*
 * Robolectric test of the recorded-path screen. A track in which a (0, 0, 0) point marks a gap is
 * passed through BaseTrainingPathActivity.newIntent. The activity is only created at first, so
 * screenshotCallback can be set before start, resume and visible draw the map. Idling the main
 * looper then runs the drawing. The checks cover one line per run between gaps, each point
 * coloured by its own speed, the start, end and milestone markers, and a single screenshot.
 */
package com.caltenex.band.my.training.map;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.caltenex.band.my.model.gps.TrainingLocation;
import com.caltenex.band.squirrelhealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AMapTrainingPathActivityTest {

    @Test
    public void eachRunBetweenGapsIsOneLineColouredByItsOwnSpeedsBetweenStartAndEndMarkers() {
        Context context = RuntimeEnvironment.getApplication();
        // A gap first, a slow run of ~100 m, a gap, a fast run of two ~600 m steps.
        ArrayList<TrainingLocation> track = new ArrayList<>(Arrays.asList(
                new TrainingLocation(0, 0, 0),
                new TrainingLocation(30.0, 120.0, 0.5f), new TrainingLocation(30.0009, 120.0, 0.5f),
                new TrainingLocation(0, 0, 0),
                new TrainingLocation(30.01, 120.0, 5), new TrainingLocation(30.0154, 120.0, 5),
                new TrainingLocation(30.0208, 120.0, 5)));
        ActivityController<AMapTrainingPathActivity> controller = Robolectric.buildActivity(AMapTrainingPathActivity.class,
                BaseTrainingPathActivity.newIntent(context, AMapTrainingPathActivity.class, track, false));
        // Only onCreate runs here; drawing waits until start and resume, after the callback is in
        // place.
        AMapTrainingPathActivity activity = controller.create().get();
        List<Bitmap> screenshots = new ArrayList<>();
        // Collects every bitmap the screen hands back, so the count shows how many screenshots
        // were taken.
        activity.screenshotCallback = screenshots::add;
        controller.start().resume().visible();
        // Runs the map drawing that was posted during resume.
        ShadowLooper.idleMainLooper();

        AMap map = ((MapView) activity.findViewById(R.id.map_view)).getMap();
        List<PolylineOptions> lines = map.getPolylines();
        // Points at speed 0.5 get the slow colour and points at speed 5 get the fast one. There is
        // one colour per point, so the two-point line has two colours.
        int slow = ContextCompat.getColor(context, R.color.training_speed_slow);
        int fast = ContextCompat.getColor(context, R.color.training_speed_fast);
        // The leading gap adds no line, and the middle gap splits the rest into two runs, so there
        // are 2 lines and neither spans the gap.
        assertEquals(2, lines.size());
        assertEquals(Arrays.asList(new LatLng(30.0, 120.0), new LatLng(30.0009, 120.0)), lines.get(0).getPoints());
        assertEquals(Arrays.asList(slow, slow), lines.get(0).getColorValues());
        assertEquals(3, lines.get(1).getPoints().size());
        assertEquals(Arrays.asList(fast, fast, fast), lines.get(1).getColorValues());

        List<MarkerOptions> markers = map.getMarkers();
        // Markers come in this order: the start of the first run, the end of the last run, then
        // milestones.
        assertEquals(3, markers.size());
        assertEquals(new LatLng(30.0, 120.0), markers.get(0).getPosition());
        // Only the start icon is checked; the end marker's icon isn't asserted.
        assertEquals(R.drawable.ic_gps_exercise_map_point_start_en, markers.get(0).getIcon().resourceId);
        assertEquals(new LatLng(30.0208, 120.0), markers.get(1).getPosition());
        // The milestone of the first kilometre.
        assertEquals(new LatLng(30.0208, 120.0), markers.get(2).getPosition());
        // Exactly one screenshot is taken once the path has been drawn.
        assertEquals(1, screenshots.size());
    }
}
