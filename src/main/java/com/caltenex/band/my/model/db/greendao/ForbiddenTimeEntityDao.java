/*
 * Maps ForbiddenTimeSetting objects to rows of the FORBIDDEN_TIME_ENTITY SQLite table for
 * greenDAO, keyed by a nullable Long id. bindValues writes the fields into statement parameters 1
 * to 8 and the readEntity methods read cursor columns offset+0 to offset+7, so the Properties
 * ordinals, the createTable column order, the bind indices and the cursor offsets must stay
 * aligned. The enable flag is stored as an INTEGER 0 or 1, and repeatDays is the only nullable
 * column besides the key.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.ForbiddenTimeSetting;

public class ForbiddenTimeEntityDao extends AbstractDao<ForbiddenTimeSetting, Long> {

    public static final String TABLENAME = "FORBIDDEN_TIME_ENTITY";

    /**
     * Ordinal N is cursor column offset+N and statement parameter N+1; for example RepeatDays,
     * ordinal 6, is bound at parameter 7 and read at offset+6.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Enable = new Property(1, boolean.class, "enable", false, "ENABLE");
        public final static Property StartHour = new Property(2, int.class, "startHour", false, "START_HOUR");
        public final static Property StartMinute = new Property(3, int.class, "startMinute", false, "START_MINUTE");
        public final static Property EndHour = new Property(4, int.class, "endHour", false, "END_HOUR");
        public final static Property EndMinute = new Property(5, int.class, "endMinute", false, "END_MINUTE");
        public final static Property RepeatDays = new Property(6, Integer.class, "repeatDays", false, "REPEAT_DAYS");
        public final static Property ForbiddenTimeId = new Property(7, int.class, "forbiddenTimeId", false, "FORBIDDEN_TIME_ID");
    }

    public ForbiddenTimeEntityDao(DaoConfig config) {
        super(config);
    }

    public ForbiddenTimeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite fills it with a new rowid when an insert leaves it
        // NULL; REPEAT_DAYS may be NULL, and all other columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FORBIDDEN_TIME_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ENABLE\" INTEGER NOT NULL ," + // 1: enable
                "\"START_HOUR\" INTEGER NOT NULL ," + // 2: startHour
                "\"START_MINUTE\" INTEGER NOT NULL ," + // 3: startMinute
                "\"END_HOUR\" INTEGER NOT NULL ," + // 4: endHour
                "\"END_MINUTE\" INTEGER NOT NULL ," + // 5: endMinute
                "\"REPEAT_DAYS\" INTEGER," + // 6: repeatDays
                "\"FORBIDDEN_TIME_ID\" INTEGER NOT NULL );"); // 7: forbiddenTimeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORBIDDEN_TIME_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ForbiddenTimeSetting entity) {
        // Clearing first means that parameters skipped for a null id or a null repeatDays are
        // NULL, not values left from an earlier bind on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The boolean is written as 1 or 0 because SQLite has no boolean column type.
        stmt.bindLong(2, entity.isEnable() ? 1L : 0L);
        stmt.bindLong(3, entity.getStartHour());
        stmt.bindLong(4, entity.getStartMinute());
        stmt.bindLong(5, entity.getEndHour());
        stmt.bindLong(6, entity.getEndMinute());
        // A null repeatDays leaves parameter 7 unbound, so the column is NULL; for an entity with
        // enable false and repeatDays null, parameter 2 gets 0 and parameter 7 stays NULL.
        Integer repeatDays = entity.getRepeatDays();
        if (repeatDays != null) {
            stmt.bindLong(7, repeatDays);
        }
        stmt.bindLong(8, entity.getForbiddenTimeId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ForbiddenTimeSetting entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must change
        // together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isEnable() ? 1L : 0L);
        stmt.bindLong(3, entity.getStartHour());
        stmt.bindLong(4, entity.getStartMinute());
        stmt.bindLong(5, entity.getEndHour());
        stmt.bindLong(6, entity.getEndMinute());
        Integer repeatDays = entity.getRepeatDays();
        if (repeatDays != null) {
            stmt.bindLong(7, repeatDays);
        }
        stmt.bindLong(8, entity.getForbiddenTimeId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ForbiddenTimeSetting readEntity(Cursor cursor, int offset) {
        // enable is read as getShort(...) != 0, so 1 gives true and 0 gives false; a NULL
        // repeatDays column becomes a null Integer rather than 0.
        ForbiddenTimeSetting entity = new ForbiddenTimeSetting(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // enable
                cursor.getInt(offset + 2), // startHour
                cursor.getInt(offset + 3), // startMinute
                cursor.getInt(offset + 4), // endHour
                cursor.getInt(offset + 5), // endMinute
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // repeatDays
                cursor.getInt(offset + 7) // forbiddenTimeId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ForbiddenTimeSetting entity, int offset) {
        // Refills an existing instance with the same column mapping as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnable(cursor.getShort(offset + 1) != 0);
        entity.setStartHour(cursor.getInt(offset + 2));
        entity.setStartMinute(cursor.getInt(offset + 3));
        entity.setEndHour(cursor.getInt(offset + 4));
        entity.setEndMinute(cursor.getInt(offset + 5));
        entity.setRepeatDays(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setForbiddenTimeId(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(ForbiddenTimeSetting entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so an object inserted with a null id
        // carries its new key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ForbiddenTimeSetting entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ForbiddenTimeSetting entity) {
        // True once an id is present, whether set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
