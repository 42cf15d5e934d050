/*
 * Queries EmotionsEntityDao through DaoManager's shared session. getHistoryDates runs the same
 * range query as getEmotions and turns each row's DateStartTime into a Date, giving one Date per
 * stored row, oldest first.
 */
package emotionsdata;

import com.caltenex.band.my.health.emotions.model.EmotionsEntity;
import com.caltenex.band.my.model.db.greendao.EmotionsEntityDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import calendarhistory.HistoryDataProvider;
import dao.DaoManager;

/**
 * Reads the stored days of emotions from EmotionsEntityDao.
 */
public class EmotionsHistoryDataProvider implements HistoryDataProvider {

    @Override
    public List<Date> getHistoryDates(long start, long end) {
        List<Date> dates = new ArrayList<>();
        for (EmotionsEntity emotions : getEmotions(start, end)) {
            // DateStartTime is read as milliseconds since the epoch, which is what Date expects.
            // Two rows with the same start give two equal Dates, with no merging.
            dates.add(new Date(emotions.getDateStartTime()));
        }
        return dates;
    }

    /** The days whose start lies from start (inclusive) to end (exclusive), oldest first. */
    public List<EmotionsEntity> getEmotions(long start, long end) {
        // The query runs on the calling thread. When end is not greater than start, the result is
        // an empty list.
        return DaoManager.getInstance().getDaoSession().getEmotionsEntityDao().queryBuilder()
                .where(EmotionsEntityDao.Properties.DateStartTime.ge(start),
                        EmotionsEntityDao.Properties.DateStartTime.lt(end))
                .orderAsc(EmotionsEntityDao.Properties.DateStartTime)
                .list();
    }
}
