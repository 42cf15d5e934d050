/*
 * Text view that shows a fix's accuracy radius in whole metres, on a background colour chosen by
 * that radius.
 */
package com.caltenex.band.my.home.training;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.caltenex.band.squirrelhealth.R;

/**
 * Shows how accurate the last fix is: its radius in metres, on a colour for good (up to 10 m),
 * fair (up to 30 m) or weak.
 */
public class LocationAccuracyView extends AppCompatTextView {

    public LocationAccuracyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocationAccuracy(float accuracy) {
        setText(getContext().getString(R.string.training_gps_accuracy, Math.round(accuracy)));
        // The colour uses the unrounded value with inclusive limits. So 10.0 is good, 10.4 shows
        // as 10 but is fair, 30.0 is fair, and 30.5 is weak.
        int color = accuracy <= 10 ? R.color.training_gps_good
                : accuracy <= 30 ? R.color.training_gps_fair : R.color.training_gps_weak;
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }
}
