/*
 * Calendar history screen for emotions data. It plugs an emotions history provider and its
 * navigation colors into the shared calendar base, where the assist and title colors come from one
 * resource. When a date is picked, it opens the emotions statistics screen for that date.
 */
package com.caltenex.band.my.health.emotions;

import androidx.core.content.ContextCompat;

import com.caltenex.band.my.health.base.BaseCalendarHistoryActivity;
import com.caltenex.band.squirrelhealth.R;

import java.util.Date;

import emotionsdata.EmotionsHistoryDataProvider;

import calendarhistory.HistoryDataProvider;

public class CustomizedEmotionsHistoryActivity extends BaseCalendarHistoryActivity {

    @Override
    protected HistoryDataProvider createDataProvider() {
        return new EmotionsHistoryDataProvider();
    }

    @Override
    protected int getBackgroundColorRes() {
        return R.color.steps_bg_2_nav;
    }

    @Override
    protected int getNavAssistColor() {
        return ContextCompat.getColor(this, R.color.steps_assist_1_nav);
    }

    @Override
    protected int getNavTitleColor() {
        return ContextCompat.getColor(this, R.color.steps_assist_1_nav);
    }

    @Override
    protected void openStatistics(Date date) {
        // Finishing right after the start removes this calendar from the back stack, so the
        // statistics screen takes its place.
        startActivity(CustomizedEmotionsStatisticsActivity.newIntent(this, date));
        finish();
    }
}
