/*
 * Maps DictTypeVersionEntity objects to and from rows of the DICT_TYPE_VERSION_ENTITY table
 * through greenDAO's AbstractDao. Entities go out through bindValues into 1-based statement slots
 * and come back through readEntity, which reads columns at offset plus the property ordinal. The
 * five columns keep the same order in Properties, createTable, both bindValues overloads and both
 * readEntity methods. The version list is kept as one TEXT column, which a
 * DictVersionBeanConverter turns to and from a list of DictVersionReply.DictVersionBean.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.home.word.model.converter.DictVersionBeanConverter;
import com.caltenex.band.my.home.word.model.entity.DictTypeVersionEntity;
import com.caltenex.band.my.home.word.model.reply.DictVersionReply;

import java.util.List;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "DICT_TYPE_VERSION_ENTITY".
*/
public class DictTypeVersionEntityDao extends AbstractDao<DictTypeVersionEntity, Long> {

    public static final String TABLENAME = "DICT_TYPE_VERSION_ENTITY";

    /**
     * Properties of entity DictTypeVersionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * INDEX is an SQL keyword, so the column name only works because createTable quotes it.
         */
        public final static Property Index = new Property(1, int.class, "index", false, "INDEX");
        public final static Property DictCode = new Property(2, String.class, "dictCode", false, "DICT_CODE");
        public final static Property DictType = new Property(3, String.class, "dictType", false, "DICT_TYPE");
        /**
         * String is the column type; the entity holds a list that the converter turns into this
         * text.
         */
        public final static Property DictVersionList = new Property(4, String.class, "dictVersionList", false, "DICT_VERSION_LIST");
    }

    /**
     * One converter instance is used for writing in both bindValues overloads and for reading in
     * both readEntity methods.
     */
    private final DictVersionBeanConverter dictVersionListConverter = new DictVersionBeanConverter();

    public DictTypeVersionEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DictTypeVersionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only index is NOT NULL; the other data columns may hold NULL, which matches the isNull
        // checks in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"DICT_TYPE_VERSION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INDEX\" INTEGER NOT NULL ," + // 1: index
                "\"DICT_CODE\" TEXT," + // 2: dictCode
                "\"DICT_TYPE\" TEXT," + // 3: dictType
                "\"DICT_VERSION_LIST\" TEXT);"); // 4: dictVersionList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICT_TYPE_VERSION_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DictTypeVersionEntity entity) {
        // Clears bindings left from the previous use of the reused statement; slots not bound
        // below stay NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // index is a primitive int, so it is always bound, without a null check.
        stmt.bindLong(2, entity.getIndex());
 
        String dictCode = entity.getDictCode();
        if (dictCode != null) {
            stmt.bindString(3, dictCode);
        }
 
        String dictType = entity.getDictType();
        if (dictType != null) {
            stmt.bindString(4, dictType);
        }
 
        List<DictVersionReply.DictVersionBean> dictVersionList = entity.getDictVersionList();
        if (dictVersionList != null) {
            // A null list leaves slot 5 NULL; readEntity maps NULL back to null without calling
            // the converter.
            stmt.bindString(5, dictVersionListConverter.convertToDatabaseValue(dictVersionList));
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DictTypeVersionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DictTypeVersionEntity entity) {
        // A null id means the entity has no key yet; the entity itself must be non-null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public DictTypeVersionEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; e.g. with offset 2, dictCode
        // is read from column 4.
        DictTypeVersionEntity entity = new DictTypeVersionEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // index
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dictCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dictType
            cursor.isNull(offset + 4) ? null : dictVersionListConverter.convertToEntityProperty(cursor.getString(offset + 4)) // dictVersionList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DictTypeVersionEntity entity, int offset) {
        // Refills an existing instance in place with the same column layout and null rules as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndex(cursor.getInt(offset + 1));
        entity.setDictCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDictType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDictVersionList(cursor.isNull(offset + 4) ? null : dictVersionListConverter.convertToEntityProperty(cursor.getString(offset + 4)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DictTypeVersionEntity entity, long rowId) {
        // Copies the rowid SQLite assigned on insert into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
     
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictTypeVersionEntity entity) {
        // Mirrors the DatabaseStatement overload slot for slot, but for Android's SQLiteStatement;
        // change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIndex());
 
        String dictCode = entity.getDictCode();
        if (dictCode != null) {
            stmt.bindString(3, dictCode);
        }
 
        String dictType = entity.getDictType();
        if (dictType != null) {
            stmt.bindString(4, dictType);
        }
 
        List<DictVersionReply.DictVersionBean> dictVersionList = entity.getDictVersionList();
        if (dictVersionList != null) {
            stmt.bindString(5, dictVersionListConverter.convertToDatabaseValue(dictVersionList));
        }
    }

}
