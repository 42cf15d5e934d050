/*
 * The controller pushes its state through these calls. The chart takes two parallel value lists
 * and their dates, one entry per slot.
 */
package pressureview;

import java.util.Date;
import java.util.List;

/**
 * What BloodPressureController draws on: the record's date and values and the 7-slot week chart
 * (diastolic values with the systolic gap stacked on them).
 */
public interface BloodPressureView {

    void onDataChanged();

    void showDate(Date date);

    void showBloodPressure(int sbp, int dbp);

    void showChart(List<Float> gapList, List<Float> dbpList, Date[] dates);
}
