/*
 * Reads and writes BandFunction objects as rows of a three-column SQLite table through greenDAO's
 * AbstractDao. createTable builds the table. The two bindValues overloads copy an entity into an
 * insert or update statement, and readKey and the two readEntity methods rebuild it from a cursor.
 * All of them share one column order: Properties ordinals 0 to 2, cursor offsets 0 to 2 and
 * statement indexes 1 to 3 each mean id, name and supportFunctions. A new column has to be added
 * in that same position everywhere.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.BandFunction;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BandFunction to the BAND_FUNCTION table, keyed by a nullable Long stored in _id.
 */
public class BandFunctionDao extends AbstractDao<BandFunction, Long> {

    public static final String TABLENAME = "BAND_FUNCTION";

    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key that readKey, getKey and
         * updateKeyAfterInsert work with, stored in the _id column that createTable declares.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SupportFunctions = new Property(2, String.class, "supportFunctions", false, "SUPPORT_FUNCTIONS");
    }

    public BandFunctionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails when BAND_FUNCTION already exists. With it
        // true an existing table is left as it is.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BAND_FUNCTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SUPPORT_FUNCTIONS\" TEXT);"); // 2: supportFunctions
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BandFunction entity) {
        // Statements are reused, and a null field is left unbound rather than bound to NULL.
        // Clearing first is what turns that field into SQL NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound id stays NULL, so SQLite picks the next rowid on insert, and
        // updateKeyAfterInsert copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String supportFunctions = entity.getSupportFunctions();
        if (supportFunctions != null) {
            stmt.bindString(3, supportFunctions);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BandFunction entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type.
        // The two must stay in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String supportFunctions = entity.getSupportFunctions();
        if (supportFunctions != null) {
            stmt.bindString(3, supportFunctions);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so a row holding several
        // entities can be read piece by piece.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BandFunction readEntity(Cursor cursor, int offset) {
        return new BandFunction(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // supportFunctions
        );
    }

    @Override
    public void readEntity(Cursor cursor, BandFunction entity, int offset) {
        // Refreshes an existing instance in place, with the same null handling as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSupportFunctions(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(BandFunction entity, long rowId) {
        // Writes the rowid that SQLite assigned into the entity, so later updates and deletes by
        // key find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BandFunction entity) {
        // A null entity gives a null key here, whereas hasKey dereferences the entity and throws
        // NullPointerException on null.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BandFunction entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
