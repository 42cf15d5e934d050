/*
 * Each method fetches ForbiddenTimeEntityDao from DaoManager's session at call time, so
 * DaoManager.init must have run first. Every call runs on the calling thread.
 */
package model;

import com.caltenex.band.my.model.db.greendao.ForbiddenTimeEntityDao;

import java.util.List;

import dao.DaoManager;
import entity.ForbiddenTimeSetting;

/**
 * The do-not-disturb periods kept in the app's database, in the order they were added.
 */
public class ForbiddenTimeRepository {

    private ForbiddenTimeEntityDao dao() {
        return DaoManager.getInstance().getDaoSession().getForbiddenTimeEntityDao();
    }

    public List<ForbiddenTimeSetting> getAll() {
        return dao().queryBuilder().orderAsc(ForbiddenTimeEntityDao.Properties.Id).list();
    }

    public ForbiddenTimeSetting findById(int id) {
        // The int id is widened to the long key. The result is null when no stored period has that
        // key.
        return dao().load((long) id);
    }

    /** Inserts a new period (its id is written back into it) or replaces the stored one. */
    public void save(ForbiddenTimeSetting setting) {
        // A period whose id is null is inserted. A period with an id overwrites the row with that
        // key, or creates that row if it does not exist.
        dao().insertOrReplace(setting);
    }

    /** Reads the stored values back into the period. */
    public void refresh(ForbiddenTimeSetting setting) {
        dao().refresh(setting);
    }

    public void delete(ForbiddenTimeSetting setting) {
        // Removes the row that has this period's key, so the period needs a non-null id.
        dao().delete(setting);
    }
}
