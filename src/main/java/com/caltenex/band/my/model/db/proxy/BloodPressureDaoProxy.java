/*
 * Read-only blood-pressure queries: the latest reading overall, the latest of one calendar day,
 * and a bounded history up to a moment. Each sorts on the stored date, newest first, and uses the
 * session DAO taken from DaoManager.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.greendao.BloodPressureDao;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dao.DaoManager;

/**
 * Blood-pressure queries over BloodPressureDao.
 */
public class BloodPressureDaoProxy {

    private final BloodPressureDao dao = DaoManager.getInstance().getDaoSession().getBloodPressureDao();

    /** The newest record, or null when none is stored. */
    public BloodPressure getLastTimeBloodPressure() {
        // SQLite sorts NULL dates last in descending order, so an undated row is returned only
        // when no dated row exists.
        return dao.queryBuilder().orderDesc(BloodPressureDao.Properties.Date).limit(1).unique();
    }

    /** The newest record of the day holding date (milliseconds), or null. */
    public BloodPressure getBloodPressure(long date) {
        // The day's bounds use the device's default time zone, so the same instant can belong to
        // different days on different devices.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(date);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // Adding one calendar day rather than a fixed 24 hours keeps the end at the next midnight
        // across daylight-saving changes. For example, a date at 15:30 gives a start of 00:00 that
        // day and an end of 00:00 the next day.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        return dao.queryBuilder()
                .where(BloodPressureDao.Properties.Date.ge(start.getTime()),
                        BloodPressureDao.Properties.Date.lt(end.getTime()))
                .orderDesc(BloodPressureDao.Properties.Date).limit(1).unique();
    }

    /** At most count records taken up to date, newest first. */
    public List<BloodPressure> getLastTimesBloodPressure(Date date, int count) {
        // le means a reading taken exactly at date is included.
        return dao.queryBuilder()
                .where(BloodPressureDao.Properties.Date.le(date))
                .orderDesc(BloodPressureDao.Properties.Date).limit(count).list();
    }
}
