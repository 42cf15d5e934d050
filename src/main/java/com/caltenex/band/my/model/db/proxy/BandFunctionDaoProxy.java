/*
 * Looks up and stores a band's supported-function record by its name, using the DAO of the
 * DaoManager session.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.model.db.BandFunction;
import com.caltenex.band.my.model.db.greendao.BandFunctionDao;

import dao.DaoManager;

/**
 * Supported-function records over BandFunctionDao, one per band name.
 */
public class BandFunctionDaoProxy {

    private final BandFunctionDao dao = DaoManager.getInstance().getDaoSession().getBandFunctionDao();

    /** The record of this band, or null. */
    public BandFunction get(String name) {
        // limit(1) keeps unique() from throwing when several rows share a name. No order is given,
        // so which one comes back is not fixed.
        return dao.queryBuilder().where(BandFunctionDao.Properties.Name.eq(name)).limit(1).unique();
    }

    /** Inserts a new record or replaces the stored one with the same id. */
    public void save(BandFunction bandFunction) {
        // Replacement is by id: an object with a null id becomes a new row whatever its name.
        dao.insertOrReplace(bandFunction);
    }
}
