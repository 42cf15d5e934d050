/*
 * start moves a copy of the date to local midnight. For WEEK it then moves back to the first day
 * of the week for the default locale; for MONTH it moves to day 1. getEndTime adds one period to
 * that start, so each range includes its start and excludes its end.
 */
package emotionsdata;

import java.util.Calendar;
import java.util.Date;

/**
 * The period one statistics page covers: 0 a day, 1 the week, 2 the month holding the date.
 */
public class StatisticsConfig {

    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;

    private final int period;

    public StatisticsConfig(int period) {
        this.period = period;
    }

    /** The first millisecond of the period holding date. */
    public long getStartTime(Date date) {
        return start(date).getTimeInMillis();
    }

    /** The first millisecond after the period holding date. */
    public long getEndTime(Date date) {
        Calendar calendar = start(date);
        // Any value other than WEEK or MONTH is treated as a day. Calendar.add keeps the
        // wall-clock time, so a 23-hour daylight-saving day still ends at the next midnight.
        calendar.add(period == MONTH ? Calendar.MONTH : period == WEEK ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    private Calendar start(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (period == WEEK) {
            // Example: with Sunday as the first day of the week, a Wednesday steps back three
            // days. The loop always ends within six steps.
            while (calendar.get(Calendar.DAY_OF_WEEK) != calendar.getFirstDayOfWeek()) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else if (period == MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar;
    }
}
