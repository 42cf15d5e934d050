/*
 * greenDAO access object for ActiveHeartRate. Properties describe the six columns in order, and
 * createTable builds the table. bindValues writes an entity into a statement, and readEntity
 * builds or refreshes one from a cursor row. updateKeyAfterInsert puts the new row id back into
 * the entity. All of them rely on the same column order, so a column change must be made in each.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.ActiveHeartRate;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ActiveHeartRate to the ACTIVE_HEART_RATE table, keyed by a nullable Long stored in _id. The
 * date is stored as milliseconds.
 */
public class ActiveHeartRateDao extends AbstractDao<ActiveHeartRate, Long> {

    public static final String TABLENAME = "ACTIVE_HEART_RATE";

    /**
     * Each ordinal is the column's position in createTable and the cursor offset used in
     * readEntity; Id is the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, Date.class, "date", false, "DATE");
        public final static Property AverageHeartRate = new Property(2, int.class, "averageHeartRate", false, "AVERAGE_HEART_RATE");
        public final static Property MaxHeartRate = new Property(3, int.class, "maxHeartRate", false, "MAX_HEART_RATE");
        public final static Property MinHeartRate = new Property(4, int.class, "minHeartRate", false, "MIN_HEART_RATE");
        public final static Property Duration = new Property(5, int.class, "duration", false, "DURATION");
    }

    public ActiveHeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of making the statement
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite an INTEGER PRIMARY KEY column is the row id, so a row inserted with a NULL _id
        // gets a new id. DATE is the only other nullable column.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVE_HEART_RATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"AVERAGE_HEART_RATE\" INTEGER NOT NULL ," + // 2: averageHeartRate
                "\"MAX_HEART_RATE\" INTEGER NOT NULL ," + // 3: maxHeartRate
                "\"MIN_HEART_RATE\" INTEGER NOT NULL ," + // 4: minHeartRate
                "\"DURATION\" INTEGER NOT NULL );"); // 5: duration
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActiveHeartRate entity) {
        // Bind positions are 1-based, one above the property ordinals. Clearing first makes an
        // unset id or date bind as NULL instead of keeping the previous entity's value on a reused
        // statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left NULL so that SQLite assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Date date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds since the epoch, as Date.getTime returns them.
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getAverageHeartRate());
        stmt.bindLong(4, entity.getMaxHeartRate());
        stmt.bindLong(5, entity.getMinHeartRate());
        stmt.bindLong(6, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ActiveHeartRate entity) {
        // Same binding as the DatabaseStatement version above; the two must stay in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getAverageHeartRate());
        stmt.bindLong(4, entity.getMaxHeartRate());
        stmt.bindLong(5, entity.getMinHeartRate());
        stmt.bindLong(6, entity.getDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, giving null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ActiveHeartRate readEntity(Cursor cursor, int offset) {
        // The offset lets the columns start anywhere in the row; each index matches a Properties
        // ordinal.
        return new ActiveHeartRate(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)), // date
                cursor.getInt(offset + 2), // averageHeartRate
                cursor.getInt(offset + 3), // maxHeartRate
                cursor.getInt(offset + 4), // minHeartRate
                cursor.getInt(offset + 5) // duration
        );
    }

    @Override
    public void readEntity(Cursor cursor, ActiveHeartRate entity, int offset) {
        // Refreshes an existing instance in place, with the same column mapping as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
        entity.setAverageHeartRate(cursor.getInt(offset + 2));
        entity.setMaxHeartRate(cursor.getInt(offset + 3));
        entity.setMinHeartRate(cursor.getInt(offset + 4));
        entity.setDuration(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ActiveHeartRate entity, long rowId) {
        // The SQLite row id is the _id value, so the entity now carries its stored key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ActiveHeartRate entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ActiveHeartRate entity) {
        // A null id counts as having no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class update existing rows of this table.
        return true;
    }
}
