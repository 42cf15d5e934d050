/*
 * Builds a new ActiveHeartRateDaoProxy on each call and collects each record's date for the range.
 * The result holds one Date per record, in the order the proxy returns them, with no merging of
 * duplicates.
 */
package heartratehistory;

import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import calendarhistory.HistoryDataProvider;

/**
 * Reads the dates of the stored heart-rate records.
 */
public class HeartRateHistoryDataProvider implements HistoryDataProvider {

    @Override
    public List<Date> getHistoryDates(long start, long end) {
        List<Date> dates = new ArrayList<>();
        for (ActiveHeartRate heartRate : new ActiveHeartRateDaoProxy().getActiveHeartRates(start, end)) {
            dates.add(heartRate.getDate());
        }
        return dates;
    }
}
