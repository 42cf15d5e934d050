/*
 * onCreate binds the views through the generated _ViewBinding class, works out the day's start and
 * end from the intent's date, and loads that day's active heart-rate records. showHeartRates puts
 * one statistics fragment per record into a pager, titles each tab with the record's start time,
 * sums the durations and finds the lowest and highest rate. The unbinder made in onCreate is
 * released in onDestroy.
 */
package com.caltenex.band.my.health.heartrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.caltenex.band.my.health.widgets.HeartRateRangeAnalysisView;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.widgets.ContentPagerAdapter;
import com.dravelio.dafit.module.common.widgets.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.Unbinder;
import emotionsdata.StatisticsConfig;
import util.DateUtils;

/**
 * The heart-rate records of one day: a tab per record with its statistics, the day's total
 * measuring time and its lowest and highest rate.
 */
public class Band24HourHeartRateStatisticsActivity extends AppCompatActivity {

    private static final String EXTRA_DATE = "statistics_date";

    /**
     * These fields are not private so the generated _ViewBinding class can assign them, and they
     * are null until onCreate binds them.
     */
    TextView tvToolbarTitle;
    Toolbar toolbar;
    TabLayout tlHrStatisticsTab;
    NoScrollViewPager vpHrStatisticsContent;
    TextView tvTotalMeasureTime;
    HeartRateRangeAnalysisView heartRateRangeAnalysis;
    TextView tvFindHeartRate;
    TextView tvRestingDescription;
    TextView tvActiveDescription;
    LinearLayout heartRateDescription;

    private Unbinder unbinder;

    /** A null date means today. */
    public static Intent newIntent(Context context, Date date) {
        Intent intent = new Intent(context, Band24HourHeartRateStatisticsActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_24hour_heart_rate_statistics);
        // Must run after setContentView, because it looks the views up in the decor view.
        unbinder = new Band24HourHeartRateStatisticsActivity_ViewBinding(this, getWindow().getDecorView());
        toolbar.setNavigationOnClickListener(v -> finish());

        Date date = (Date) getIntent().getSerializableExtra(EXTRA_DATE);
        Date day = date == null ? new Date() : date;
        StatisticsConfig dayConfig = new StatisticsConfig(StatisticsConfig.DAY);
        long start = dayConfig.getStartTime(day);
        tvToolbarTitle.setText(DateUtils.format(start, getString(R.string.health_date_format)));
        showHeartRates(new ActiveHeartRateDaoProxy().getActiveHeartRates(start, dayConfig.getEndTime(day)));
    }

    private void showHeartRates(List<ActiveHeartRate> heartRates) {
        List<Fragment> fragments = new ArrayList<>();
        // min starts at Integer.MAX_VALUE and max at 0 so the first record replaces both; with no
        // records they keep these values, which is why the empty case returns before they are
        // shown.
        int seconds = 0;
        int min = Integer.MAX_VALUE;
        int max = 0;
        for (ActiveHeartRate heartRate : heartRates) {
            fragments.add(BandActiveHeartRateStatisticsFragment.newInstance(heartRate.getId()));
            // Durations of 600 and 1260 add up to 1860, which the label shows as 1860 / 60 = 31,
            // with any remainder under 60 dropped.
            seconds += heartRate.getDuration();
            min = Math.min(min, heartRate.getMinHeartRate());
            max = Math.max(max, heartRate.getMaxHeartRate());
        }
        ContentPagerAdapter adapter = new ContentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        vpHrStatisticsContent.setAdapter(adapter);
        tlHrStatisticsTab.setupWithViewPager(vpHrStatisticsContent);
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter; tab i matches record i because the fragments were added in the same order.
        for (int i = 0; i < heartRates.size(); i++) {
            TabLayout.Tab tab = tlHrStatisticsTab.getTabAt(i);
            if (tab != null) {
                tab.setText(DateUtils.format(heartRates.get(i).getDate().getTime(), getString(R.string.hour_minute_format_24)));
            }
        }

        // Set before the empty check, so a day with no records shows a total of 0.
        tvTotalMeasureTime.setText(getString(R.string.health_total_measure_time, seconds / 60));
        if (heartRates.isEmpty()) {
            tvFindHeartRate.setText(R.string.health_heart_rate_none);
            heartRateDescription.setVisibility(View.GONE);
            return;
        }
        tvFindHeartRate.setText(getString(R.string.health_heart_rate_records, heartRates.size()));
        heartRateRangeAnalysis.setRange(min, max);
        tvRestingDescription.setText(getString(R.string.health_resting_heart_rate, min));
        tvActiveDescription.setText(getString(R.string.health_active_heart_rate, max));
        heartRateDescription.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy clears the bound view fields.
        unbinder.unbind();
        super.onDestroy();
    }
}
