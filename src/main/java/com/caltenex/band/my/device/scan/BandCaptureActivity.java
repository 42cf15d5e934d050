/*
 * Activity that only sets the activity_band_capture layout; newIntent builds the explicit intent
 * that opens it.
 */
package com.caltenex.band.my.device.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltenex.band.squirrelhealth.R;

/**
 * The screen that adds a band by scanning its code.
 */
public class BandCaptureActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        // The intent carries no extras.
        return new Intent(context, BandCaptureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_capture);
    }
}
