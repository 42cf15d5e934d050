/*
 * Shows one stored heart-rate session by its database id. newInstance puts the id into the
 * fragment's arguments, and onCreateView reads it back and loads the record through
 * ActiveHeartRateDaoProxy. It then fills the date, average, range and duration texts and the range
 * bar. When no record is found, the inflated layout is returned unfilled.
 */
package com.caltenex.band.my.health.heartrate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caltenex.band.my.health.widgets.HeartRateRangeAnalysisView;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;
import com.caltenex.band.squirrelhealth.R;

import util.DateUtils;

/**
 * The statistics of one heart-rate record: when, how long, its average and its range.
 */
public class BandActiveHeartRateStatisticsFragment extends Fragment {

    private static final String ARG_ID = "active_heart_rate_id";

    /**
     * The Long is unboxed into the bundle, so a null id throws a NullPointerException here;
     * callers must pass the id of a stored record.
     */
    public static BandActiveHeartRateStatisticsFragment newInstance(Long id) {
        BandActiveHeartRateStatisticsFragment fragment = new BandActiveHeartRateStatisticsFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_band_active_heart_rate_statistics, container, false);
        // The record is looked up each time the view is created, so a recreated fragment shows the
        // values currently stored.
        ActiveHeartRate heartRate = new ActiveHeartRateDaoProxy().getActiveHeartRate(requireArguments().getLong(ARG_ID));
        // Duration is stored in seconds and shown in whole minutes by integer division, so 150 s
        // shows as 2 and anything under 60 s as 0. The range bar gets the same min and max as the
        // range text.
        if (heartRate != null) {
            ((TextView) view.findViewById(R.id.tv_heart_rate_date)).setText(
                    DateUtils.format(heartRate.getDate().getTime(), "yyyy-MM-dd HH:mm"));
            ((TextView) view.findViewById(R.id.tv_heart_rate_value)).setText(
                    getString(R.string.health_average_heart_rate, heartRate.getAverageHeartRate()));
            ((TextView) view.findViewById(R.id.tv_heart_rate_range)).setText(
                    getString(R.string.health_heart_rate_range, heartRate.getMinHeartRate(), heartRate.getMaxHeartRate()));
            ((TextView) view.findViewById(R.id.tv_heart_rate_duration)).setText(
                    getString(R.string.health_total_measure_time, heartRate.getDuration() / 60));
            ((HeartRateRangeAnalysisView) view.findViewById(R.id.hr_range_bar)).setRange(
                    heartRate.getMinHeartRate(), heartRate.getMaxHeartRate());
        }
        return view;
    }
}
