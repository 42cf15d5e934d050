/*
 * Robolectric test of the heart-rate calendar and the daily statistics screen it opens, fed by
 * ActiveHeartRate rows inserted through the DAO session. The intent the calendar starts is handed
 * straight to a second Robolectric activity. This checks the two screens as one path, from picking
 * a day to reading that day's summary.
 */
package com.caltenex.band.my.health.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.caltenex.band.my.health.base.BaseCalendarHistoryActivity;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import dao.DaoManager;

import static com.caltenex.band.my.health.emotions.EmotionsScreensTest.findDay;

@RunWith(RobolectricTestRunner.class)
public class HeartRateScreensTest {

    /**
     * Inserts one record at the given hour of a March 2024 day with a null id. The third value is
     * the integer midpoint of min and max, e.g. (60 + 90) / 2 = 75.
     */
    private static void store(int dayOfMonth, int hour, int min, int max, int seconds) {
        Date date = new GregorianCalendar(2024, Calendar.MARCH, dayOfMonth, hour, 0).getTime();
        DaoManager.getInstance().getDaoSession().getActiveHeartRateDao()
                .insert(new ActiveHeartRate(null, date, (min + max) / 2, max, min, seconds));
    }

    @Test
    public void calendarOpensTheHeartRateStatisticsOfThePickedDate() {
        // Two records fall on the 5th and one on the 6th, so the 5th's screen must show two tabs
        // and leave the 6th out.
        store(5, 8, 60, 90, 600);
        store(5, 18, 70, 150, 1200);
        store(6, 9, 55, 80, 300);
        Date march = new GregorianCalendar(2024, Calendar.MARCH, 20).getTime();
        Intent intent = BaseCalendarHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), Band24HourHeartRateHistoryActivity.class, march);
        Band24HourHeartRateHistoryActivity calendar = Robolectric.buildActivity(Band24HourHeartRateHistoryActivity.class, intent).setup().get();

        // Days with records are marked; the 20th, the date the calendar opens on, has none and is
        // not.
        assertTrue(findDay(calendar.findViewById(R.id.ll_days), "5").isActivated());
        assertFalse(findDay(calendar.findViewById(R.id.ll_days), "20").isActivated());
        findDay(calendar.findViewById(R.id.ll_days), "5").performClick();
        Intent started = shadowOf(calendar).getNextStartedActivity();
        assertEquals(Band24HourHeartRateStatisticsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(calendar.isFinishing());

        // Building the statistics screen from the captured intent carries the picked date across,
        // shown as 2024-03-05.
        Band24HourHeartRateStatisticsActivity statistics = Robolectric.buildActivity(Band24HourHeartRateStatisticsActivity.class, started).setup().get();
        assertEquals("2024-03-05", text(statistics, R.id.tv_toolbar_title));
        TabLayout tabs = statistics.findViewById(R.id.tl_hr_statistics_tab);
        assertEquals(2, tabs.getTabCount());
        // The first tab is the earlier of the 5th's two records, at 08:00.
        assertEquals("08:00", tabs.getTabAt(0).getText().toString());
        assertEquals("2 heart-rate records", text(statistics, R.id.tv_find_heart_rate));
        // Totals over the 5th: 600 + 1200 seconds is 30 minutes, the lowest minimum is 60 and the
        // highest maximum is 150.
        assertEquals("Measured 30 min", text(statistics, R.id.tv_total_measure_time));
        assertEquals("Lowest 60 bpm", text(statistics, R.id.tv_resting_description));
        assertEquals("Highest 150 bpm", text(statistics, R.id.tv_active_description));
    }

    /**
     * Assumes the view with this id is a TextView; a missing view or one of another type fails
     * with an exception.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
