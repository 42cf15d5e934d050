/*
 * Fills the whole view with a background colour, then paints the stored min..max heart rate as a
 * band on a linear 40-200 bpm scale; setRange stores the values and redraws.
 */
package com.caltenex.band.my.health.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.caltenex.band.squirrelhealth.R;

/**
 * A bar over 40-200 bpm with the day's range of heart rate marked on it.
 */
public class HeartRateRangeAnalysisView extends View {

    private static final int SCALE_MIN = 40;
    private static final int SCALE_MAX = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min;
    private int max;

    public HeartRateRangeAnalysisView(Context context) {
        super(context);
    }

    public HeartRateRangeAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** min and max in bpm; 0 and 0 clears the mark. */
    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hr_bg_2_nav));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // Any max of 0 or below draws the background alone.
        if (max <= 0) {
            return;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hr_assist_1_nav));
        // The band is at least 2 px wide, so a range whose min equals its max still shows as a
        // thin mark.
        canvas.drawRect(toX(min), 0, Math.max(toX(max), toX(min) + 2), getHeight(), paint);
    }

    private float toX(int bpm) {
        int clamped = Math.max(SCALE_MIN, Math.min(SCALE_MAX, bpm));
        // Values outside the scale are clamped to its ends. In a 320 px view, 120 bpm maps to 320
        // × 80 / 160 = 160, and 30 bpm maps to 0.
        return getWidth() * (clamped - SCALE_MIN) / (float) (SCALE_MAX - SCALE_MIN);
    }
}
