/*
 * Base of a screen that shows a finished training's track. newIntent packs the track and a
 * correction flag into an intent. onViewBound reads the flag. onPathMapLoaded, which a subclass
 * calls once its map is ready, reads the track and passes it to showTrainingPath.
 * createMilestoneBitmap draws numbered markers for the path, and beforeDestroy drops the
 * screenshot callback.
 */
package com.caltenex.band.my.training.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.caltenex.band.my.databinding.ActivityTrainingPathBinding;
import com.caltenex.band.my.model.gps.TrainingLocation;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

/**
 * The track of a finished training, given by intent. Once the map has loaded, the subclass shows
 * the track (a marker every milestoneDistance metres) and hands a screenshot of it to
 * screenshotCallback.
 */
public abstract class BaseTrainingPathActivity extends BaseVBActivity<ViewBinding> {

    /**
     * Keys shared by newIntent and the readers below. Changing one side alone loses the data.
     */
    private static final String EXTRA_LOCATIONS = "training_locations";
    private static final String EXTRA_NEED_CORRECT = "need_correct_location";

    protected boolean needCorrectLocation;
    /**
     * In metres, so by default there is one marker per kilometre.
     */
    protected double milestoneDistance = 1000;
    protected ScreenshotCallback screenshotCallback;

    public interface ScreenshotCallback {
        void onScreenshot(Bitmap bitmap);
    }

    /**
     * needCorrectLocation: the track is in GPS coordinates, not yet in the map's.
     */
    public static Intent newIntent(Context context, Class<? extends BaseTrainingPathActivity> type,
                                   ArrayList<TrainingLocation> locations, boolean needCorrectLocation) {
        // locations is typed as ArrayList because putExtra needs a Serializable, and its
        // TrainingLocation elements are Serializable too.
        return new Intent(context, type)
                .putExtra(EXTRA_LOCATIONS, locations)
                .putExtra(EXTRA_NEED_CORRECT, needCorrectLocation);
    }

    public abstract void captureMapScreenshot();

    public abstract void showTrainingPath(List<TrainingLocation> locationList);

    @Override
    protected ViewBinding inflateBinding() {
        return ActivityTrainingPathBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewBound() {
        // Defaults to false when the extra is missing, treating the track as already in map
        // coordinates.
        needCorrectLocation = getIntent().getBooleanExtra(EXTRA_NEED_CORRECT, false);
    }

    @SuppressWarnings("unchecked")
    protected void onPathMapLoaded() {
        // The cast is unchecked because extras lose generic types. If the intent carries no
        // locations, showTrainingPath receives null.
        showTrainingPath((List<TrainingLocation>) getIntent().getSerializableExtra(EXTRA_LOCATIONS));
    }

    /**
     * A round marker with the milestone's number.
     */
    protected Bitmap createMilestoneBitmap(int number) {
        // 24 dp converted to pixels for this screen, for example 72 px at density 3.
        int size = DensityUtils.dp2px(this, 24);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(this, R.color.training_assist_5));
        // The circle fills the square: centre and radius are both half the side.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        // The digits are half as tall as the marker.
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline until the text's middle sits at the centre. For example, size 72, ascent -33
        // and descent 9 give a baseline of 36 + 12 = 48.
        canvas.drawText(String.valueOf(number), size / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        return bitmap;
    }

    protected void beforeDestroy() {
        // Drops the callback so a screenshot that finishes later has no listener left to reach.
        screenshotCallback = null;
    }
}
