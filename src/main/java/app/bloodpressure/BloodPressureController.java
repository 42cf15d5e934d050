/*
 * Loads one blood-pressure record, shows its date and systolic/diastolic values on a view, and
 * charts up to seven records that end at that record's date. The constructor registers the
 * instance on the default EventBus, so release must be called to unregister it and to drop the
 * view. Band change events arrive on the main thread and redraw the view from the record in the
 * event. setView must come before loadRecord or any event, because the view is used as soon as a
 * record is non-null.
 */
package app.bloodpressure;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.caltenex.band.my.health.bloodpressure.model.BandBloodPressureChangeEvent;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;

import pressureview.BloodPressureView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BloodPressureController {

    private BloodPressureView view;

    public BloodPressureController() {
        EventBus.getDefault().register(this);
    }

    public void release() {
        view = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * A date of -1 selects the latest stored record, and any other value is looked up by date. If
     * the lookup returns null, nothing is shown.
     */
    public void loadRecord(long date) {
        BloodPressureDaoProxy bloodPressureDaoProxy = new BloodPressureDaoProxy();
        BloodPressure bloodPressure;
        if (date == -1) {
            bloodPressure = bloodPressureDaoProxy.getLastTimeBloodPressure();
        } else {
            bloodPressure = bloodPressureDaoProxy.getBloodPressure(date);
        }

        showLatestRecord(bloodPressure);
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void setView(BloodPressureView view) {
        this.view = view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBloodPressureChangeEvent(BandBloodPressureChangeEvent changeEvent) {
        // onDataChanged runs before the null check in showLatestRecord, so the view is notified
        // even when the event carries no record.
        view.onDataChanged();
        showLatestRecord(changeEvent.getBloodPressure());
    }

    private void showLatestRecord(BloodPressure bloodPressure) {
        if (bloodPressure == null) {
            return;
        }

        Date date = bloodPressure.getDate();
        view.showDate(date);
        view.showBloodPressure(bloodPressure.getSbp(), bloodPressure.getDbp());

        // The weekly query is anchored at the shown record's date and asks for up to 7 records.
        List<BloodPressure> weeklyBloodPressures = new BloodPressureDaoProxy().getLastTimesBloodPressure(date, 7);
        showWeekChart(weeklyBloodPressures);
    }

    private void showWeekChart(List<BloodPressure> weeklyBloodPressures) {
        if (weeklyBloodPressures == null || weeklyBloodPressures.isEmpty()) {
            return;
        }

        int days = 7;
        float[] dbps = new float[days];
        float[] sbps = new float[days];
        Date[] dates = new Date[days];
        // The arrays are filled from the end: item 0 goes to slot 6 and item 1 to slot 5. With 3
        // records, slots 0 to 3 keep 0 values and null dates.
        for (int i = 0; i < weeklyBloodPressures.size(); i++) {
            BloodPressure bloodPressure = weeklyBloodPressures.get(i);
            dbps[6 - i] = bloodPressure.getDbp();
            sbps[6 - i] = bloodPressure.getSbp();
            dates[6 - i] = bloodPressure.getDate();
        }

        List<Float> weeklyGapList = new ArrayList<>();
        List<Float> weeklyDbpList = new ArrayList<>();
        // Each slot becomes a stacked pair, with diastolic as the base and systolic minus
        // diastolic as the gap above it. For example, 120/80 gives a base of 80 and a gap of 40,
        // and an empty slot gives 0 and 0.
        for (int i = 0; i < days; i++) {
            float sbp = sbps[i];
            float dbp = dbps[i];
            weeklyDbpList.add(dbp);
            weeklyGapList.add(sbp - dbp);
        }

        view.showChart(weeklyGapList, weeklyDbpList, dates);
    }
}
