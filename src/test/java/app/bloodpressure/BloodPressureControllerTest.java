/*
 * Stores blood pressure rows through the shared DAO session, attaches a recording view to a
 * BloodPressureController and checks what it shows. A reading is shown as sbp/dbp, while the chart
 * gets seven slots, each with a gap (sbp minus dbp), a dbp value and a date. The first test
 * follows the newest row and then an EventBus change event. The second loads by timestamp and
 * checks which earlier rows fill the chart.
 */
package app.bloodpressure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caltenex.band.my.health.bloodpressure.model.BandBloodPressureChangeEvent;
import com.caltenex.band.my.model.db.BloodPressure;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import dao.DaoManager;
import pressureview.BloodPressureView;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureControllerTest {

    /** Keeps what the controller shows, as a screen would draw it. */
    private static class ShownView implements BloodPressureView {
        /**
         * Collects change notices and readings in call order, so a check can fix both the values
         * and their sequence.
         */
        final List<String> shown = new ArrayList<>();
        /**
         * Unlike shown, these fields keep only the arguments of the latest call.
         */
        Date date;
        List<Float> gaps;
        List<Float> dbps;
        Date[] dates;

        @Override
        public void onDataChanged() {
            shown.add("changed");
        }

        @Override
        public void showDate(Date date) {
            this.date = date;
        }

        @Override
        public void showBloodPressure(int sbp, int dbp) {
            shown.add(sbp + "/" + dbp);
        }

        @Override
        public void showChart(List<Float> gapList, List<Float> dbpList, Date[] dates) {
            gaps = gapList;
            dbps = dbpList;
            this.dates = dates;
        }
    }

    /**
     * Puts one row at 09:00 on the given day of one fixed month and returns it, so a test can also
     * post that same row in a change event.
     */
    private static BloodPressure store(int dayOfMonth, int sbp, int dbp) {
        BloodPressure record = new BloodPressure(null, new GregorianCalendar(2024, Calendar.MARCH, dayOfMonth, 9, 0).getTime(), sbp, dbp);
        DaoManager.getInstance().getDaoSession().getBloodPressureDao().insert(record);
        return record;
    }

    @Test
    public void latestRecordAndItsWeekChartAreShownAndShownAgainOnAChange() {
        // Day d gets sbp 110 + d and dbp 70 + d, so every gap is 40 and the newest row, day 9,
        // reads 119/79.
        for (int day = 1; day <= 9; day++) {
            store(day, 110 + day, 70 + day);
        }
        ShownView view = new ShownView();
        BloodPressureController controller = new BloodPressureController();
        controller.setView(view);

        // With -1 the controller shows the newest row rather than a row chosen by time.
        controller.loadRecord(-1);
        assertEquals(List.of("119/79"), view.shown);
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 9, 9, 0).getTime(), view.date);
        // The seven slots end at the shown row: days 3 to 9 give dbp 73 to 79.
        assertEquals(List.of(73f, 74f, 75f, 76f, 77f, 78f, 79f), view.dbps);
        assertEquals(List.of(40f, 40f, 40f, 40f, 40f, 40f, 40f), view.gaps);
        // The last slot carries the shown row's own date.
        assertEquals(view.date, view.dates[6]);

        // Delivery is synchronous: the view is already updated on the next line, with
        // onDataChanged logged before the new reading.
        EventBus.getDefault().post(new BandBloodPressureChangeEvent(store(10, 150, 100)));
        assertEquals(List.of("119/79", "changed", "150/100"), view.shown);
        // The window slides by one row: day 3 drops out and day 10 enters with gap 150 - 100 = 50.
        assertEquals(List.of(74f, 75f, 76f, 77f, 78f, 79f, 100f), view.dbps);
        assertEquals(50f, view.gaps.get(6), 0f);
        controller.release();
    }

    @Test
    public void aDatedRecordChartsOnlyTheRecordsUpToItsDate() {
        store(1, 120, 80);
        store(3, 130, 85);
        store(5, 140, 90);
        ShownView view = new ShownView();
        BloodPressureController controller = new BloodPressureController();
        controller.setView(view);

        // An evening time on day 3 selects that day's morning row; the day-5 row lies later and
        // stays off the chart.
        controller.loadRecord(new GregorianCalendar(2024, Calendar.MARCH, 3, 20, 0).getTimeInMillis());
        assertEquals(List.of("130/85"), view.shown);
        // Only days 1 and 3 lie at or before it, and they fill the last two slots side by side
        // although day 2 has no row, so slots follow rows, not calendar days; gaps are 120 - 80 =
        // 40 and 130 - 85 = 45, and unfilled slots hold 0.
        assertEquals(List.of(0f, 0f, 0f, 0f, 0f, 80f, 85f), view.dbps);
        assertEquals(List.of(0f, 0f, 0f, 0f, 0f, 40f, 45f), view.gaps);
        // An unfilled slot has a null date.
        assertNull(view.dates[4]);

        // Midnight on day 2, which has no row, shows nothing new, even though the day-1 row lies
        // earlier.
        controller.loadRecord(new GregorianCalendar(2024, Calendar.MARCH, 2).getTimeInMillis());
        assertEquals(1, view.shown.size());
        controller.release();
    }
}
