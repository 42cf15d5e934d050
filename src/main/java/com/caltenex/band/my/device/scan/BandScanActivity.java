/*
 * Activity that sets the activity_band_scan layout; newIntent puts the change_band flag into its
 * intent.
 */
package com.caltenex.band.my.device.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltenex.band.squirrelhealth.R;

/**
 * The screen that adds a band by scanning for it.
 */
public class BandScanActivity extends AppCompatActivity {

    private static final String EXTRA_CHANGE_BAND = "change_band";

    public static Intent newIntent(Context context, boolean changeBand) {
        // putExtra returns the same Intent, so the call chains straight into the return.
        return new Intent(context, BandScanActivity.class).putExtra(EXTRA_CHANGE_BAND, changeBand);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_scan);
    }
}
