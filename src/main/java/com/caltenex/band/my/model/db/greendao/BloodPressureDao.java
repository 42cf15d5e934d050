/*
 * Reads and writes BloodPressure readings as rows of the BLOOD_PRESSURE table through greenDAO's
 * AbstractDao. A reading has a key, a Date kept as epoch milliseconds and two int values, sbp and
 * dbp. Statement indexes 1 to 4, cursor offsets 0 to 3 and Properties ordinals 0 to 3 all follow
 * that column order. BloodPressureDaoProxy filters and sorts on the Date property, so its range
 * queries compare these stored millisecond values.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.BloodPressure;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BloodPressure to the BLOOD_PRESSURE table, keyed by a nullable Long stored in _id. The date
 * is stored as milliseconds.
 */
public class BloodPressureDao extends AbstractDao<BloodPressure, Long> {

    public static final String TABLENAME = "BLOOD_PRESSURE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property type is Date while the column is INTEGER, and greenDAO turns Date arguments
         * of query conditions into milliseconds to match what bindValues writes.
         */
        public final static Property Date = new Property(1, Date.class, "date", false, "DATE");
        public final static Property Sbp = new Property(2, int.class, "sbp", false, "SBP");
        public final static Property Dbp = new Property(3, int.class, "dbp", false, "DBP");
    }

    public BloodPressureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SBP and DBP are NOT NULL because they come from primitive ints that always have a value.
        // Only _id and DATE may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_PRESSURE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"SBP\" INTEGER NOT NULL ," + // 2: sbp
                "\"DBP\" INTEGER NOT NULL );"); // 3: dbp
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BloodPressure entity) {
        // id and date are bound only when non-null, so clearing first is what lets them fall back
        // to NULL instead of the last entity's values.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Date date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds since the epoch. For example, a Date 1500 ms after the epoch
            // is written as 1500.
            stmt.bindLong(2, date.getTime());
        }
        // sbp and dbp are primitives, so they are always bound with no null check.
        stmt.bindLong(3, entity.getSbp());
        stmt.bindLong(4, entity.getDbp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BloodPressure entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getSbp());
        stmt.bindLong(4, entity.getDbp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BloodPressure readEntity(Cursor cursor, int offset) {
        return new BloodPressure(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)), // date
                cursor.getInt(offset + 2), // sbp
                cursor.getInt(offset + 3) // dbp
        );
    }

    @Override
    public void readEntity(Cursor cursor, BloodPressure entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
        entity.setSbp(cursor.getInt(offset + 2));
        entity.setDbp(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(BloodPressure entity, long rowId) {
        // Copies the SQLite-assigned rowid into an entity that was inserted with a null id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BloodPressure entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BloodPressure entity) {
        // A reading with a null id has not been inserted yet. A null entity throws here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
