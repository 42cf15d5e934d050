/*
 * Maps WordEntity objects to rows of the SQLite table WORD_ENTITY for greenDAO's AbstractDao,
 * which calls the hooks defined here when it inserts, updates, loads or refreshes entities. Writes
 * go through bindValues, which fills statement parameters 1 to 16 in column order. Reads go
 * through readEntity, which takes cursor columns offset+0 to offset+15 in that same order. Four
 * list fields are flattened into single TEXT columns by per-column StringConverter instances. The
 * _id column is the key: readKey and getKey read it, hasKey tests it, and updateKeyAfterInsert
 * writes the new row id back into the entity after an insert.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.home.word.model.converter.StringConverter;
import com.caltenex.band.my.home.word.model.entity.WordEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WORD_ENTITY".
*/
public class WordEntityDao extends AbstractDao<WordEntity, Long> {

    /**
     * The same table name is quoted by hand in createTable and dropTable, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "WORD_ENTITY";

    /**
     * Properties of entity WordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal (0 to 15) is the cursor offset used in readEntity and is one less than the
         * bind index used in bindValues. The last argument is the SQL column name, and the true
         * flag on Id marks it as the primary key stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, int.class, "bookId", false, "BOOK_ID");
        public final static Property WordId = new Property(2, int.class, "wordId", false, "WORD_ID");
        public final static Property WordName = new Property(3, String.class, "wordName", false, "WORD_NAME");
        public final static Property WordParaphraseList = new Property(4, String.class, "wordParaphraseList", false, "WORD_PARAPHRASE_LIST");
        public final static Property UsaSymbol = new Property(5, String.class, "usaSymbol", false, "USA_SYMBOL");
        public final static Property UkSymbol = new Property(6, String.class, "ukSymbol", false, "UK_SYMBOL");
        public final static Property UsaPronunciationUrl = new Property(7, String.class, "usaPronunciationUrl", false, "USA_PRONUNCIATION_URL");
        public final static Property UkPronunciationUrl = new Property(8, String.class, "ukPronunciationUrl", false, "UK_PRONUNCIATION_URL");
        public final static Property VaryList = new Property(9, String.class, "varyList", false, "VARY_LIST");
        public final static Property Synonyms = new Property(10, String.class, "synonyms", false, "SYNONYMS");
        public final static Property Antonym = new Property(11, String.class, "antonym", false, "ANTONYM");
        public final static Property EnglishExamples = new Property(12, String.class, "englishExamples", false, "ENGLISH_EXAMPLES");
        public final static Property ExamplesChineseExplain = new Property(13, String.class, "examplesChineseExplain", false, "EXAMPLES_CHINESE_EXPLAIN");
        public final static Property StudyTimes = new Property(14, int.class, "studyTimes", false, "STUDY_TIMES");
        /**
         * The boolean is stored as an INTEGER column, written as 1 or 0 and read back by testing
         * for nonzero.
         */
        public final static Property StudiedByWatch = new Property(15, boolean.class, "studiedByWatch", false, "STUDIED_BY_WATCH");
    }

    /**
     * There is one converter per list column, and each is used in both directions. The text that
     * convertToDatabaseValue produces must therefore parse back to the same list through
     * convertToEntityProperty.
     */
    private final StringConverter wordParaphraseListConverter = new StringConverter();
    private final StringConverter varyListConverter = new StringConverter();
    private final StringConverter englishExamplesConverter = new StringConverter();
    private final StringConverter examplesChineseExplainConverter = new StringConverter();


    /**
     * Both constructors pass the config straight to AbstractDao; the second also hands over the
     * DaoSession the DAO belongs to.
     */
    public WordEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, the statement gets "IF NOT EXISTS ", so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals and the bind indexes. Because _id is
        // INTEGER PRIMARY KEY, SQLite assigns a rowid when no id is bound. The four primitive
        // fields are NOT NULL since bindValues always binds them, while object fields stay
        // nullable because a null value is simply left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"WORD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 1: bookId
                "\"WORD_ID\" INTEGER NOT NULL ," + // 2: wordId
                "\"WORD_NAME\" TEXT," + // 3: wordName
                "\"WORD_PARAPHRASE_LIST\" TEXT," + // 4: wordParaphraseList
                "\"USA_SYMBOL\" TEXT," + // 5: usaSymbol
                "\"UK_SYMBOL\" TEXT," + // 6: ukSymbol
                "\"USA_PRONUNCIATION_URL\" TEXT," + // 7: usaPronunciationUrl
                "\"UK_PRONUNCIATION_URL\" TEXT," + // 8: ukPronunciationUrl
                "\"VARY_LIST\" TEXT," + // 9: varyList
                "\"SYNONYMS\" TEXT," + // 10: synonyms
                "\"ANTONYM\" TEXT," + // 11: antonym
                "\"ENGLISH_EXAMPLES\" TEXT," + // 12: englishExamples
                "\"EXAMPLES_CHINESE_EXPLAIN\" TEXT," + // 13: examplesChineseExplain
                "\"STUDY_TIMES\" INTEGER NOT NULL ," + // 14: studyTimes
                "\"STUDIED_BY_WATCH\" INTEGER NOT NULL );"); // 15: studiedByWatch
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to true, dropping a table that is not there succeeds instead of
        // raising an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations on this entity type.
        return true;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WordEntity entity) {
        // Bindings are cleared first because the statement may be reused. Any parameter skipped
        // below for a null value then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so _id is inserted as NULL and SQLite picks the
        // next rowid, which updateKeyAfterInsert then copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes start at 1, so each parameter index is the property ordinal plus one; for
        // example, bookId (ordinal 1) binds at 2.
        stmt.bindLong(2, entity.getBookId());
        stmt.bindLong(3, entity.getWordId());
 
        String wordName = entity.getWordName();
        if (wordName != null) {
            stmt.bindString(4, wordName);
        }
 
        // A null list leaves the column NULL, and readEntity turns that back into null, not an
        // empty list.
        List wordParaphraseList = entity.getWordParaphraseList();
        if (wordParaphraseList != null) {
            stmt.bindString(5, wordParaphraseListConverter.convertToDatabaseValue(wordParaphraseList));
        }
 
        String usaSymbol = entity.getUsaSymbol();
        if (usaSymbol != null) {
            stmt.bindString(6, usaSymbol);
        }
 
        String ukSymbol = entity.getUkSymbol();
        if (ukSymbol != null) {
            stmt.bindString(7, ukSymbol);
        }
 
        String usaPronunciationUrl = entity.getUsaPronunciationUrl();
        if (usaPronunciationUrl != null) {
            stmt.bindString(8, usaPronunciationUrl);
        }
 
        String ukPronunciationUrl = entity.getUkPronunciationUrl();
        if (ukPronunciationUrl != null) {
            stmt.bindString(9, ukPronunciationUrl);
        }
 
        List varyList = entity.getVaryList();
        if (varyList != null) {
            stmt.bindString(10, varyListConverter.convertToDatabaseValue(varyList));
        }
 
        String synonyms = entity.getSynonyms();
        if (synonyms != null) {
            stmt.bindString(11, synonyms);
        }
 
        String antonym = entity.getAntonym();
        if (antonym != null) {
            stmt.bindString(12, antonym);
        }
 
        List englishExamples = entity.getEnglishExamples();
        if (englishExamples != null) {
            stmt.bindString(13, englishExamplesConverter.convertToDatabaseValue(englishExamples));
        }
 
        List examplesChineseExplain = entity.getExamplesChineseExplain();
        if (examplesChineseExplain != null) {
            stmt.bindString(14, examplesChineseExplainConverter.convertToDatabaseValue(examplesChineseExplain));
        }
        stmt.bindLong(15, entity.getStudyTimes());
        // The boolean becomes 1L for true and 0L for false, matching the NOT NULL INTEGER column.
        stmt.bindLong(16, entity.getStudiedByWatch() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WordEntity entity) {
        // This overload does the same binding as the DatabaseStatement version, but for Android's
        // SQLiteStatement. Any change to indexes, columns or conversions must be repeated in both
        // so that the two write paths stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBookId());
        stmt.bindLong(3, entity.getWordId());
 
        String wordName = entity.getWordName();
        if (wordName != null) {
            stmt.bindString(4, wordName);
        }
 
        List wordParaphraseList = entity.getWordParaphraseList();
        if (wordParaphraseList != null) {
            stmt.bindString(5, wordParaphraseListConverter.convertToDatabaseValue(wordParaphraseList));
        }
 
        String usaSymbol = entity.getUsaSymbol();
        if (usaSymbol != null) {
            stmt.bindString(6, usaSymbol);
        }
 
        String ukSymbol = entity.getUkSymbol();
        if (ukSymbol != null) {
            stmt.bindString(7, ukSymbol);
        }
 
        String usaPronunciationUrl = entity.getUsaPronunciationUrl();
        if (usaPronunciationUrl != null) {
            stmt.bindString(8, usaPronunciationUrl);
        }
 
        String ukPronunciationUrl = entity.getUkPronunciationUrl();
        if (ukPronunciationUrl != null) {
            stmt.bindString(9, ukPronunciationUrl);
        }
 
        List varyList = entity.getVaryList();
        if (varyList != null) {
            stmt.bindString(10, varyListConverter.convertToDatabaseValue(varyList));
        }
 
        String synonyms = entity.getSynonyms();
        if (synonyms != null) {
            stmt.bindString(11, synonyms);
        }
 
        String antonym = entity.getAntonym();
        if (antonym != null) {
            stmt.bindString(12, antonym);
        }
 
        List englishExamples = entity.getEnglishExamples();
        if (englishExamples != null) {
            stmt.bindString(13, englishExamplesConverter.convertToDatabaseValue(englishExamples));
        }
 
        List examplesChineseExplain = entity.getExamplesChineseExplain();
        if (examplesChineseExplain != null) {
            stmt.bindString(14, examplesChineseExplainConverter.convertToDatabaseValue(examplesChineseExplain));
        }
        stmt.bindLong(15, entity.getStudyTimes());
        stmt.bindLong(16, entity.getStudiedByWatch() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns begin, so column 0 of the
        // entity is at offset+0. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WordEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the WordEntity constructor order, which matches the column order. NOT
        // NULL columns are read without an isNull check, because createTable guarantees they hold
        // a value. For studiedByWatch at offset 0, a stored 1 in column 15 gives getShort 1, and 1
        // != 0 yields true.
        WordEntity entity = new WordEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // bookId
            cursor.getInt(offset + 2), // wordId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // wordName
            cursor.isNull(offset + 4) ? null : wordParaphraseListConverter.convertToEntityProperty(cursor.getString(offset + 4)), // wordParaphraseList
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // usaSymbol
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ukSymbol
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // usaPronunciationUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ukPronunciationUrl
            cursor.isNull(offset + 9) ? null : varyListConverter.convertToEntityProperty(cursor.getString(offset + 9)), // varyList
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // synonyms
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // antonym
            cursor.isNull(offset + 12) ? null : englishExamplesConverter.convertToEntityProperty(cursor.getString(offset + 12)), // englishExamples
            cursor.isNull(offset + 13) ? null : examplesChineseExplainConverter.convertToEntityProperty(cursor.getString(offset + 13)), // examplesChineseExplain
            cursor.getInt(offset + 14), // studyTimes
            cursor.getShort(offset + 15) != 0 // studiedByWatch
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WordEntity entity, int offset) {
        // Refreshes an existing instance in place, using the same column order as the constructor
        // path. Every field is overwritten, including id, and NULL columns set their fields to
        // null rather than keeping old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.getInt(offset + 1));
        entity.setWordId(cursor.getInt(offset + 2));
        entity.setWordName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWordParaphraseList(cursor.isNull(offset + 4) ? null : wordParaphraseListConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setUsaSymbol(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUkSymbol(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUsaPronunciationUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUkPronunciationUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVaryList(cursor.isNull(offset + 9) ? null : varyListConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setSynonyms(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAntonym(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEnglishExamples(cursor.isNull(offset + 12) ? null : englishExamplesConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setExamplesChineseExplain(cursor.isNull(offset + 13) ? null : examplesChineseExplainConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setStudyTimes(cursor.getInt(offset + 14));
        entity.setStudiedByWatch(cursor.getShort(offset + 15) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WordEntity entity, long rowId) {
        // For a table with an INTEGER PRIMARY KEY, the SQLite rowid returned by the insert equals
        // the _id value. Storing it makes the entity's id match its row, so later updates and
        // deletes by key find it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WordEntity entity) {
        // A null entity yields a null key instead of an exception, and so does an entity whose id
        // has not been set yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WordEntity entity) {
        // Unlike getKey, this reads from the entity without a null check, so the entity passed in
        // must not be null. A result of false means no id has been assigned yet.
        return entity.getId() != null;
    }

}
