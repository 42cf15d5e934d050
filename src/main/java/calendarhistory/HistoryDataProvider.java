package calendarhistory;

import java.util.Date;
import java.util.List;

/**
 * Tells a calendar history page which days hold data.
 */
public interface HistoryDataProvider {

    /**
     * The dates of the records stored from start (inclusive) to end (exclusive), in milliseconds.
     */
    List<Date> getHistoryDates(long start, long end);
}
