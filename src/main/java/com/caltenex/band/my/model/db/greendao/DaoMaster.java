/*
 * Ties the app's greenDAO schema, version 1, together: it lists every DAO so that their tables can
 * be created in one call and their configurations built once per database. The constructor
 * registers each DAO class, which fills the inherited daoConfigMap. newSession passes that map to
 * a DaoSession, which clones the configurations for itself. A DAO added to the schema must appear
 * both in createAllTables and in the constructor.
 */
package com.caltenex.band.my.model.db.greendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Knows every DAO of the app's schema: creates their tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Handed to both the master and the open helper, which stores it with a newly created database
     * file.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates the tables of every DAO. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DictBookEntityDao.createTable(db, ifNotExists);
        DictTypeVersionEntityDao.createTable(db, ifNotExists);
        WordEntityDao.createTable(db, ifNotExists);
        EmotionsEntityDao.createTable(db, ifNotExists);
        ForbiddenTimeEntityDao.createTable(db, ifNotExists);
        BloodPressureDao.createTable(db, ifNotExists);
        ActiveHeartRateDao.createTable(db, ifNotExists);
        BandFunctionDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DictBookEntityDao.class);
        registerDaoClass(DictTypeVersionEntityDao.class);
        registerDaoClass(WordEntityDao.class);
        registerDaoClass(EmotionsEntityDao.class);
        registerDaoClass(ForbiddenTimeEntityDao.class);
        registerDaoClass(BloodPressureDao.class);
        registerDaoClass(ActiveHeartRateDao.class);
        registerDaoClass(BandFunctionDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope: within one session, loading the same key twice gives back the same cached
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the database file and creates all tables when the file is new. */
    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false, because a freshly created file holds no tables yet, so the plain CREATE TABLE
            // cannot clash.
            createAllTables(db, false);
        }
    }
}
