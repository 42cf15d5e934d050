/*
 * All-day heart rate calendar screen. It supplies the heart rate history provider and heart rate
 * colors to the shared calendar base. When a date is picked, it opens the heart rate statistics
 * screen for that date and finishes itself. It also logs a page view each time it resumes.
 */
package com.caltenex.band.my.health.heartrate;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.caltenex.band.my.health.base.BaseCalendarHistoryActivity;
import com.caltenex.band.squirrelhealth.R;

import java.util.Date;

import utils.AnalyticsUtil;

import calendarhistory.HistoryDataProvider;

import heartratehistory.HeartRateHistoryDataProvider;

/**
 * 全天心率日历页。
 */
public class Band24HourHeartRateHistoryActivity extends BaseCalendarHistoryActivity {

    @Override
    protected HistoryDataProvider createDataProvider() {
        return new HeartRateHistoryDataProvider();
    }

    @Override
    protected int getBackgroundColorRes() {
        return R.color.hr_bg_2_nav;
    }

    @Override
    protected int getNavTitleColor() {
        return ContextCompat.getColor(this, R.color.hr_assist_2_title);
    }

    @Override
    protected int getNavAssistColor() {
        return ContextCompat.getColor(this, R.color.hr_assist_1_nav);
    }

    @Override
    protected void openStatistics(Date date) {
        startActivity(Band24HourHeartRateStatisticsActivity.newIntent(this, date));
        // Finishing after the start leaves the statistics screen in this calendar's place on the
        // back stack.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base class's onCreate, so this status bar setting overrides any the base
        // applied there.
        setStatusBarDark(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logging in onResume rather than onCreate counts every return to the screen, not just its
        // first creation.
        AnalyticsUtil.logPageView(getClass(),"全天心率_日历页");
    }
}
