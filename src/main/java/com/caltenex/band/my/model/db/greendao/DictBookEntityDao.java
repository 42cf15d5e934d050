/*
 * Maps DictBookEntity objects to and from rows of the DICT_BOOK_ENTITY SQLite table for greenDAO's
 * AbstractDao, which calls the hooks here when inserting, updating and loading. Writing goes from
 * an entity through bindValues, which puts each field into a 1-based statement slot. Loading goes
 * from a cursor through readEntity, which reads the column at offset plus the property ordinal.
 * The column order in createTable, the ordinals in Properties, the slot numbers in both bindValues
 * overloads and the offsets in both readEntity methods must all agree, so adding or moving a field
 * means editing every one of them. The list-valued URL field passes through a StringConverter in
 * both directions.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.home.word.model.converter.StringConverter;
import com.caltenex.band.my.home.word.model.entity.DictBookEntity;

import java.util.List;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "DICT_BOOK_ENTITY".
*/
public class DictBookEntityDao extends AbstractDao<DictBookEntity, Long> {

    /**
     * createTable and dropTable also write this name as a literal, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "DICT_BOOK_ENTITY";

    /**
     * Properties of entity DictBookEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column position that readEntity reads at offset plus ordinal and that
         * bindValues uses plus one; true marks the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeCode = new Property(1, String.class, "typeCode", false, "TYPE_CODE");
        public final static Property EditionCode = new Property(2, String.class, "editionCode", false, "EDITION_CODE");
        public final static Property BookId = new Property(3, int.class, "bookId", false, "BOOK_ID");
        public final static Property DictName = new Property(4, String.class, "dictName", false, "DICT_NAME");
        public final static Property DictIcon = new Property(5, String.class, "dictIcon", false, "DICT_ICON");
        /**
         * Declared as String because the column holds the converter's text form of the entity's
         * list; the property name keeps its capital D as written.
         */
        public final static Property DictUrls = new Property(6, String.class, "DictUrls", false, "DICT_URLS");
        public final static Property WordNum = new Property(7, int.class, "wordNum", false, "WORD_NUM");
        public final static Property LearnedWordNum = new Property(8, int.class, "learnedWordNum", false, "LEARNED_WORD_NUM");
        public final static Property TodayLearnedWord = new Property(9, int.class, "todayLearnedWord", false, "TODAY_LEARNED_WORD");
        public final static Property LastLearnTime = new Property(10, long.class, "lastLearnTime", false, "LAST_LEARN_TIME");
        public final static Property Downloaded = new Property(11, boolean.class, "downloaded", false, "DOWNLOADED");
        public final static Property DownloadProgress = new Property(12, int.class, "downloadProgress", false, "DOWNLOAD_PROGRESS");
        public final static Property IsDownloading = new Property(13, boolean.class, "isDownloading", false, "IS_DOWNLOADING");
        public final static Property IsSyncToServer = new Property(14, boolean.class, "isSyncToServer", false, "IS_SYNC_TO_SERVER");
        public final static Property IsSyncToWatch = new Property(15, boolean.class, "isSyncToWatch", false, "IS_SYNC_TO_WATCH");
        public final static Property IsSelected = new Property(16, boolean.class, "isSelected", false, "IS_SELECTED");
    }

    /**
     * One converter instance serves both bindValues overloads and both readEntity methods, so the
     * text written and the list read back go through the same conversion.
     */
    private final StringConverter DictUrlsConverter = new StringConverter();

    public DictBookEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor; the DaoSession is passed up to AbstractDao.
     */
    public DictBookEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // does not fail on an existing database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Reference-typed fields map to nullable columns and primitive fields map to NOT NULL
        // INTEGER columns, with booleans stored as 0 or 1; that is why readEntity null-checks only
        // the former.
        db.execSQL("CREATE TABLE " + constraint + "\"DICT_BOOK_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE_CODE\" TEXT," + // 1: typeCode
                "\"EDITION_CODE\" TEXT," + // 2: editionCode
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 3: bookId
                "\"DICT_NAME\" TEXT," + // 4: dictName
                "\"DICT_ICON\" TEXT," + // 5: dictIcon
                "\"DICT_URLS\" TEXT," + // 6: DictUrls
                "\"WORD_NUM\" INTEGER NOT NULL ," + // 7: wordNum
                "\"LEARNED_WORD_NUM\" INTEGER NOT NULL ," + // 8: learnedWordNum
                "\"TODAY_LEARNED_WORD\" INTEGER NOT NULL ," + // 9: todayLearnedWord
                "\"LAST_LEARN_TIME\" INTEGER NOT NULL ," + // 10: lastLearnTime
                "\"DOWNLOADED\" INTEGER NOT NULL ," + // 11: downloaded
                "\"DOWNLOAD_PROGRESS\" INTEGER NOT NULL ," + // 12: downloadProgress
                "\"IS_DOWNLOADING\" INTEGER NOT NULL ," + // 13: isDownloading
                "\"IS_SYNC_TO_SERVER\" INTEGER NOT NULL ," + // 14: isSyncToServer
                "\"IS_SYNC_TO_WATCH\" INTEGER NOT NULL ," + // 15: isSyncToWatch
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 16: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICT_BOOK_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DictBookEntity entity) {
        // Statements are reused across entities, so old bindings are cleared first; any slot left
        // unbound afterwards stays NULL, which is how null fields are written.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null the slot stays NULL and SQLite assigns a new rowid to the INTEGER
            // PRIMARY KEY column on insert; updateKeyAfterInsert then copies it into the entity.
            stmt.bindLong(1, id);
        }
 
        String typeCode = entity.getTypeCode();
        if (typeCode != null) {
            stmt.bindString(2, typeCode);
        }
 
        String editionCode = entity.getEditionCode();
        if (editionCode != null) {
            stmt.bindString(3, editionCode);
        }
        stmt.bindLong(4, entity.getBookId());
 
        String dictName = entity.getDictName();
        if (dictName != null) {
            stmt.bindString(5, dictName);
        }
 
        String dictIcon = entity.getDictIcon();
        if (dictIcon != null) {
            stmt.bindString(6, dictIcon);
        }
 
        List DictUrls = entity.getDictUrls();
        if (DictUrls != null) {
            // The list is stored as one TEXT value made by the converter; a null list leaves slot
            // 7 NULL, and readEntity turns NULL back into a null list without calling the
            // converter.
            stmt.bindString(7, DictUrlsConverter.convertToDatabaseValue(DictUrls));
        }
        stmt.bindLong(8, entity.getWordNum());
        stmt.bindLong(9, entity.getLearnedWordNum());
        stmt.bindLong(10, entity.getTodayLearnedWord());
        stmt.bindLong(11, entity.getLastLearnTime());
        // Booleans become 1L or 0L, e.g. downloaded true binds 1 in slot 12; readEntity reverses
        // this with getShort != 0.
        stmt.bindLong(12, entity.getDownloaded() ? 1L: 0L);
        stmt.bindLong(13, entity.getDownloadProgress());
        stmt.bindLong(14, entity.getIsDownloading() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsSyncToServer() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsSyncToWatch() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsSelected() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DictBookEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DictBookEntity entity) {
        // A null id means no key has been assigned to the entity yet; the entity itself must be
        // non-null here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write the generated key back into the entity after an
        // insert, through updateKeyAfterInsert.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public DictBookEntity readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so rows that carry
        // other columns first can still be read; e.g. with offset 3, downloaded comes from column
        // 14. The argument order must match the entity constructor's parameter order.
        DictBookEntity entity = new DictBookEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // typeCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // editionCode
            cursor.getInt(offset + 3), // bookId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dictName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dictIcon
            cursor.isNull(offset + 6) ? null : DictUrlsConverter.convertToEntityProperty(cursor.getString(offset + 6)), // DictUrls
            cursor.getInt(offset + 7), // wordNum
            cursor.getInt(offset + 8), // learnedWordNum
            cursor.getInt(offset + 9), // todayLearnedWord
            cursor.getLong(offset + 10), // lastLearnTime
            cursor.getShort(offset + 11) != 0, // downloaded
            cursor.getInt(offset + 12), // downloadProgress
            cursor.getShort(offset + 13) != 0, // isDownloading
            cursor.getShort(offset + 14) != 0, // isSyncToServer
            cursor.getShort(offset + 15) != 0, // isSyncToWatch
            cursor.getShort(offset + 16) != 0 // isSelected
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DictBookEntity entity, int offset) {
        // Overwrites every field of an existing instance instead of creating a new one, using the
        // same column layout and null rules as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEditionCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookId(cursor.getInt(offset + 3));
        entity.setDictName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDictIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDictUrls(cursor.isNull(offset + 6) ? null : DictUrlsConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setWordNum(cursor.getInt(offset + 7));
        entity.setLearnedWordNum(cursor.getInt(offset + 8));
        entity.setTodayLearnedWord(cursor.getInt(offset + 9));
        entity.setLastLearnTime(cursor.getLong(offset + 10));
        entity.setDownloaded(cursor.getShort(offset + 11) != 0);
        entity.setDownloadProgress(cursor.getInt(offset + 12));
        entity.setIsDownloading(cursor.getShort(offset + 13) != 0);
        entity.setIsSyncToServer(cursor.getShort(offset + 14) != 0);
        entity.setIsSyncToWatch(cursor.getShort(offset + 15) != 0);
        entity.setIsSelected(cursor.getShort(offset + 16) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DictBookEntity entity, long rowId) {
        // rowId is the id SQLite assigned on insert; setting it in place means the caller's object
        // now carries its key, and the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key column, at the offset where the entity's columns start,
        // without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
     
    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the two
     * must be changed together so that both write the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictBookEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String typeCode = entity.getTypeCode();
        if (typeCode != null) {
            stmt.bindString(2, typeCode);
        }
 
        String editionCode = entity.getEditionCode();
        if (editionCode != null) {
            stmt.bindString(3, editionCode);
        }
        stmt.bindLong(4, entity.getBookId());
 
        String dictName = entity.getDictName();
        if (dictName != null) {
            stmt.bindString(5, dictName);
        }
 
        String dictIcon = entity.getDictIcon();
        if (dictIcon != null) {
            stmt.bindString(6, dictIcon);
        }
 
        List DictUrls = entity.getDictUrls();
        if (DictUrls != null) {
            stmt.bindString(7, DictUrlsConverter.convertToDatabaseValue(DictUrls));
        }
        stmt.bindLong(8, entity.getWordNum());
        stmt.bindLong(9, entity.getLearnedWordNum());
        stmt.bindLong(10, entity.getTodayLearnedWord());
        stmt.bindLong(11, entity.getLastLearnTime());
        stmt.bindLong(12, entity.getDownloaded() ? 1L: 0L);
        stmt.bindLong(13, entity.getDownloadProgress());
        stmt.bindLong(14, entity.getIsDownloading() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsSyncToServer() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsSyncToWatch() ? 1L: 0L);
        // Slot 17 is the last of the 17 columns; slot n holds the property with ordinal n - 1.
        stmt.bindLong(17, entity.getIsSelected() ? 1L: 0L);
    }

}
