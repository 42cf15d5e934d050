/*
 * Robolectric tests of the emotions statistics and calendar screens, fed by rows inserted straight
 * into the DAO session. Each test stores mood averages for chosen days in March 2024. It then
 * builds CustomizedEmotionsStatisticsActivity or CustomizedEmotionsHistoryActivity from the
 * screens' own intent factories and reads the resulting tab, page and calendar views. The
 * statistics tests check the day, week and month averages and the link to the calendar. The
 * calendar test checks which days are marked and that picking one opens that day's statistics.
 * findDay, which finds a calendar cell by its text, is shared with the heart-rate tests.
 */
package com.caltenex.band.my.health.emotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.caltenex.band.my.health.base.BaseCalendarHistoryActivity;
import com.caltenex.band.my.health.emotions.model.EmotionsEntity;
import com.caltenex.band.my.health.widgets.HandleView;
import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import dao.DaoManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class EmotionsScreensTest {

    /** Wednesday 13 March 2024; the week (from Sunday) holds the 12th, the month the 2nd too. */
    private static final Date DAY = new GregorianCalendar(2024, Calendar.MARCH, 13).getTime();

    /**
     * Stores one record at local midnight of the given March 2024 day, setting only the start time
     * and the mood average.
     */
    private static void store(int dayOfMonth, float moodAverage) {
        EmotionsEntity emotions = new EmotionsEntity();
        emotions.setDateStartTime(new GregorianCalendar(2024, Calendar.MARCH, dayOfMonth).getTimeInMillis());
        emotions.setMoodAverage(moodAverage);
        DaoManager.getInstance().getDaoSession().getEmotionsEntityDao().insert(emotions);
    }

    @Test
    public void statisticsOfAStoredDateShowDayWeekAndMonthTabsWithTheirAverages() {
        // Worked averages for DAY: the day tab shows 60. The week from the 10th to the 16th holds
        // the 12th and 13th, so (60 + 80) / 2 = 70. The month holds all three, so (60 + 80 + 10) /
        // 3 = 50.
        store(13, 60);
        store(12, 80);
        store(2, 10);
        CustomizedEmotionsStatisticsActivity activity = Robolectric.buildActivity(CustomizedEmotionsStatisticsActivity.class,
                CustomizedEmotionsStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), DAY)).setup().get();
        // Runs work posted to the main looper during setup, so the pages have filled their views
        // before they are read.
        ShadowLooper.idleMainLooper();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // getItem(i) returns the pager's fragment for each of tabs 0 to 2; requireView works only
        // because setup has already created their views.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) activity.<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).getAdapter();
        String[] titles = {"Day", "Week", "Month"};
        String[] values = {"60", "70", "50"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tictistics_name);
            assertEquals(titles[i], title.getText().toString());
            TextView value = pages.getItem(i).requireView().findViewById(R.id.tv_statistics_value);
            assertEquals(values[i], value.getText().toString());
        }

        // The history icon must start the calendar activity; Robolectric records the intent
        // instead of launching it.
        activity.findViewById(R.id.iv_history).performClick();
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomizedEmotionsHistoryActivity.class.getName(), calendar.getComponent().getClassName());
    }

    @Test
    public void theDayViewsRefreshesAfterHandleReleasesEndWithItsView() {
        store(13, 60);
        // The TestScheduler replaces RxJava's computation scheduler, so timed work the day page
        // schedules runs only when advanceTimeBy moves this clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ActivityController<CustomizedEmotionsStatisticsActivity> controller = Robolectric.buildActivity(CustomizedEmotionsStatisticsActivity.class,
                    CustomizedEmotionsStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), DAY)).setup();
            View day = ((FragmentPagerAdapter) controller.get().<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).getAdapter())
                    .getItem(0).requireView();
            HandleView handle = day.findViewById(R.id.handle_view);
            float x = handle.getHandleX();
            long now = SystemClock.uptimeMillis();
            // Two press-and-release pairs at the handle's own x position schedule the refresh that
            // a release triggers.
            for (int release = 0; release < 2; release++) {
                handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
                handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
            }
            // The activity is torn down before the scheduled refresh can run. The text is then
            // blanked, so any later write to the view would show.
            controller.pause().stop().destroy();
            TextView value = day.findViewById(R.id.tv_statistics_value);
            value.setText("");

            // Three seconds on the test clock lets the pending refresh fire; the text staying
            // empty shows it no longer reaches the destroyed page's view.
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals("", value.getText().toString());
        } finally {
            // Restores the default schedulers whatever the outcome, so later tests do not run on
            // the frozen clock.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void statisticsOfADateWithoutEmotionsShowNoTabs() {
        // Only the 12th has a record and DAY is the 13th, so the screen has no statistics to page
        // and builds no tabs.
        store(12, 80);
        CustomizedEmotionsStatisticsActivity activity = Robolectric.buildActivity(CustomizedEmotionsStatisticsActivity.class,
                CustomizedEmotionsStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), DAY)).setup().get();

        assertEquals(0, activity.<TabLayout>findViewById(R.id.tab_layout).getTabCount());
    }

    @Test
    public void calendarMarksDaysWithEmotionsAndOpensThePickedDatesStatistics() {
        store(12, 80);
        // The calendar opens on the month that holds DAY, shown as 2024-03.
        Intent intent = BaseCalendarHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), CustomizedEmotionsHistoryActivity.class, DAY);
        CustomizedEmotionsHistoryActivity activity = Robolectric.buildActivity(CustomizedEmotionsHistoryActivity.class, intent).setup().get();

        assertEquals("2024-03", activity.<TextView>findViewById(R.id.tv_month).getText().toString());
        assertTrue(findDay(activity.findViewById(R.id.ll_days), "12").isActivated());
        assertFalse(findDay(activity.findViewById(R.id.ll_days), "13").isActivated());

        // Picking a marked day starts the statistics screen with that day at local midnight under
        // statistics_date, and the calendar finishes itself.
        findDay(activity.findViewById(R.id.ll_days), "12").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomizedEmotionsStatisticsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 12).getTime(), started.getSerializableExtra("statistics_date"));
        assertTrue(activity.isFinishing());
    }

    /** The calendar cell showing text, in the rows of ll_days. */
    public static View findDay(ViewGroup days, String text) {
        // Row 0 of ll_days is skipped. Every cell in the later rows is cast to TextView, and the
        // first whose text matches is returned.
        for (int row = 1; row < days.getChildCount(); row++) {
            ViewGroup cells = (ViewGroup) days.getChildAt(row);
            for (int i = 0; i < cells.getChildCount(); i++) {
                if (text.equals(((TextView) cells.getChildAt(i)).getText().toString())) {
                    return cells.getChildAt(i);
                }
            }
        }
        // Fails the calling test with the missing day's text instead of returning null.
        throw new AssertionError("no day " + text);
    }
}
