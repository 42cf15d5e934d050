/*
 * A single holder of the greenDAO session. init opens the database, and getDaoSession hands out
 * the session, which stays null until init has run.
 */
package dao;

import android.content.Context;

import com.caltenex.band.my.model.db.greendao.DaoMaster;
import com.caltenex.band.my.model.db.greendao.DaoSession;

/**
 * Opens the app's database once at start and hands out its one DaoSession.
 */
public class DaoManager {

    public static final String DB_NAME = "band.db";

    private static final DaoManager INSTANCE = new DaoManager();

    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        return INSTANCE;
    }

    /** Opens (and on first start creates) the database file; the Application calls it. */
    public void init(Context context) {
        // Uses the application context, so the helper keeps no reference to a shorter-lived
        // Context.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context.getApplicationContext(), DB_NAME);
        // Calling init again opens a new helper and replaces the session that was handed out
        // before.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
