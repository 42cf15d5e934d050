/*
 * Read-only queries over heart-rate records, run on the DAO of the session that DaoManager hands
 * out when the proxy is built.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.greendao.ActiveHeartRateDao;

import java.util.Date;
import java.util.List;

import dao.DaoManager;

/**
 * Heart-rate record queries over ActiveHeartRateDao.
 */
public class ActiveHeartRateDaoProxy {

    /**
     * Fetched once, when the proxy is constructed, so a proxy keeps using that session's DAO.
     */
    private final ActiveHeartRateDao dao = DaoManager.getInstance().getDaoSession().getActiveHeartRateDao();

    /** Every record, newest first. */
    public List<ActiveHeartRate> getAll() {
        return dao.queryBuilder().orderDesc(ActiveHeartRateDao.Properties.Date).list();
    }

    /** The records taken from start (inclusive) to end (exclusive), in milliseconds, oldest first. */
    public List<ActiveHeartRate> getActiveHeartRates(long start, long end) {
        // ge and lt form a half-open range, so back-to-back ranges such as one day and the next
        // never both return a record at the shared boundary.
        return dao.queryBuilder()
                .where(ActiveHeartRateDao.Properties.Date.ge(new Date(start)),
                        ActiveHeartRateDao.Properties.Date.lt(new Date(end)))
                .orderAsc(ActiveHeartRateDao.Properties.Date).list();
    }

    /** The record with this id, or null. */
    public ActiveHeartRate getActiveHeartRate(long id) {
        // load goes through the session's identity scope, so a record already loaded in this
        // session comes back as the same object.
        return dao.load(id);
    }
}
