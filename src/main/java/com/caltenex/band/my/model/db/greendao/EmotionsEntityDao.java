/*
 * Maps EmotionsEntity objects to rows of the EMOTIONS_ENTITY SQLite table for greenDAO's
 * AbstractDao, keyed by a nullable Long id. Writing goes through bindValues, which puts the fields
 * into statement parameters 1 to 18; reading goes through readKey and the two readEntity methods,
 * which take cursor columns offset+0 to offset+17. The Properties ordinals, the createTable column
 * order, the bind indices and the cursor offsets must all agree, with each parameter index equal
 * to the ordinal plus one. The three float lists are stored as text through FloatConverter
 * instances, the other numbers in INTEGER or REAL columns.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.health.emotions.model.EmotionsEntity;
import com.caltenex.band.my.home.word.model.converter.FloatConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Entity type EmotionsEntity with a Long primary key; the key is read from and written back to the
 * entity's id.
 */
public class EmotionsEntityDao extends AbstractDao<EmotionsEntity, Long> {

    public static final String TABLENAME = "EMOTIONS_ENTITY";
    /**
     * Each list column has its own converter: convertToDatabaseValue turns a List<Float> into the
     * TEXT value and convertToEntityProperty turns it back, so the two must round-trip for reads
     * to return what was written.
     */
    private final FloatConverter moodListConverter = new FloatConverter();
    private final FloatConverter tiredListConverter = new FloatConverter();
    private final FloatConverter stressListConverter = new FloatConverter();

    /**
     * Ordinal N here is cursor column offset+N in readEntity and statement parameter N+1 in
     * bindValues; for example StressList, ordinal 4, is bound at parameter 5 and read at offset+4.
     * Only Id is marked as primary key, stored in the _id column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DateStartTime = new Property(1, long.class, "dateStartTime", false, "DATE_START_TIME");
        public final static Property MoodList = new Property(2, String.class, "moodList", false, "MOOD_LIST");
        public final static Property TiredList = new Property(3, String.class, "tiredList", false, "TIRED_LIST");
        public final static Property StressList = new Property(4, String.class, "stressList", false, "STRESS_LIST");
        public final static Property MoodAverage = new Property(5, float.class, "moodAverage", false, "MOOD_AVERAGE");
        public final static Property TiredAverage = new Property(6, float.class, "tiredAverage", false, "TIRED_AVERAGE");
        public final static Property StressAverage = new Property(7, float.class, "stressAverage", false, "STRESS_AVERAGE");
        public final static Property MoodLowPer = new Property(8, float.class, "moodLowPer", false, "MOOD_LOW_PER");
        public final static Property MoodNormalPer = new Property(9, float.class, "moodNormalPer", false, "MOOD_NORMAL_PER");
        public final static Property MoodHighPer = new Property(10, float.class, "moodHighPer", false, "MOOD_HIGH_PER");
        public final static Property TiredLowPer = new Property(11, float.class, "tiredLowPer", false, "TIRED_LOW_PER");
        public final static Property TiredNormalPer = new Property(12, float.class, "tiredNormalPer", false, "TIRED_NORMAL_PER");
        public final static Property TiredHighPer = new Property(13, float.class, "tiredHighPer", false, "TIRED_HIGH_PER");
        public final static Property StressLowPer = new Property(14, float.class, "stressLowPer", false, "STRESS_LOW_PER");
        public final static Property StressNormalPer = new Property(15, float.class, "stressNormalPer", false, "STRESS_NORMAL_PER");
        public final static Property StressHighPer = new Property(16, float.class, "stressHighPer", false, "STRESS_HIGH_PER");
        public final static Property FaceEmotion = new Property(17, float.class, "faceEmotion", false, "FACE_EMOTION");
    }

    public EmotionsEntityDao(DaoConfig config) {
        super(config);
    }

    public EmotionsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it fails when the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and fills it in when an
        // insert leaves it NULL. Only the three list columns may hold NULL; every other column is
        // NOT NULL, matching the primitive long and float fields.
        db.execSQL("CREATE TABLE " + constraint + "\"EMOTIONS_ENTITY\" (" + 
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATE_START_TIME\" INTEGER NOT NULL ," + // 1: dateStartTime
                "\"MOOD_LIST\" TEXT," + // 2: moodList
                "\"TIRED_LIST\" TEXT," + // 3: tiredList
                "\"STRESS_LIST\" TEXT," + // 4: stressList
                "\"MOOD_AVERAGE\" REAL NOT NULL ," + // 5: moodAverage
                "\"TIRED_AVERAGE\" REAL NOT NULL ," + // 6: tiredAverage
                "\"STRESS_AVERAGE\" REAL NOT NULL ," + // 7: stressAverage
                "\"MOOD_LOW_PER\" REAL NOT NULL ," + // 8: moodLowPer
                "\"MOOD_NORMAL_PER\" REAL NOT NULL ," + // 9: moodNormalPer
                "\"MOOD_HIGH_PER\" REAL NOT NULL ," + // 10: moodHighPer
                "\"TIRED_LOW_PER\" REAL NOT NULL ," + // 11: tiredLowPer
                "\"TIRED_NORMAL_PER\" REAL NOT NULL ," + // 12: tiredNormalPer
                "\"TIRED_HIGH_PER\" REAL NOT NULL ," + // 13: tiredHighPer
                "\"STRESS_LOW_PER\" REAL NOT NULL ," + // 14: stressLowPer
                "\"STRESS_NORMAL_PER\" REAL NOT NULL ," + // 15: stressNormalPer
                "\"STRESS_HIGH_PER\" REAL NOT NULL ," + // 16: stressHighPer
                "\"FACE_EMOTION\" REAL NOT NULL );"); // 17: faceEmotion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL report an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMOTIONS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmotionsEntity entity) {
        // Clearing first matters because the id and list parameters are skipped when null; an
        // unbound parameter is NULL, so without this call a value bound for an earlier entity on
        // the same statement could be written instead.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so _id receives NULL and SQLite assigns the next rowid, which
        // updateKeyAfterInsert then copies into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDateStartTime());
 
        List<Float> moodList = entity.getMoodList();
        // A null list is left unbound and so stored as NULL, which readEntity turns back into a
        // null list.
        if (moodList != null) {
            stmt.bindString(3, moodListConverter.convertToDatabaseValue(moodList));
        }
 
        List<Float> tiredList = entity.getTiredList();
        if (tiredList != null) {
            stmt.bindString(4, tiredListConverter.convertToDatabaseValue(tiredList));
        }
 
        List<Float> stressList = entity.getStressList();
        if (stressList != null) {
            stmt.bindString(5, stressListConverter.convertToDatabaseValue(stressList));
        }
        // Floats widen exactly to double for the REAL columns and are narrowed back with getFloat
        // on read, so each float value comes back unchanged.
        stmt.bindDouble(6, entity.getMoodAverage());
        stmt.bindDouble(7, entity.getTiredAverage());
        stmt.bindDouble(8, entity.getStressAverage());
        stmt.bindDouble(9, entity.getMoodLowPer());
        stmt.bindDouble(10, entity.getMoodNormalPer());
        stmt.bindDouble(11, entity.getMoodHighPer());
        stmt.bindDouble(12, entity.getTiredLowPer());
        stmt.bindDouble(13, entity.getTiredNormalPer());
        stmt.bindDouble(14, entity.getTiredHighPer());
        stmt.bindDouble(15, entity.getStressLowPer());
        stmt.bindDouble(16, entity.getStressNormalPer());
        stmt.bindDouble(17, entity.getStressHighPer());
        stmt.bindDouble(18, entity.getFaceEmotion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmotionsEntity entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; a
        // change to one must be made to the other and to both readEntity methods.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDateStartTime());
 
        List<Float> moodList = entity.getMoodList();
        if (moodList != null) {
            stmt.bindString(3, moodListConverter.convertToDatabaseValue(moodList));
        }
 
        List<Float> tiredList = entity.getTiredList();
        if (tiredList != null) {
            stmt.bindString(4, tiredListConverter.convertToDatabaseValue(tiredList));
        }
 
        List<Float> stressList = entity.getStressList();
        if (stressList != null) {
            stmt.bindString(5, stressListConverter.convertToDatabaseValue(stressList));
        }
        stmt.bindDouble(6, entity.getMoodAverage());
        stmt.bindDouble(7, entity.getTiredAverage());
        stmt.bindDouble(8, entity.getStressAverage());
        stmt.bindDouble(9, entity.getMoodLowPer());
        stmt.bindDouble(10, entity.getMoodNormalPer());
        stmt.bindDouble(11, entity.getMoodHighPer());
        stmt.bindDouble(12, entity.getTiredLowPer());
        stmt.bindDouble(13, entity.getTiredNormalPer());
        stmt.bindDouble(14, entity.getTiredHighPer());
        stmt.bindDouble(15, entity.getStressLowPer());
        stmt.bindDouble(16, entity.getStressNormalPer());
        stmt.bindDouble(17, entity.getStressHighPer());
        stmt.bindDouble(18, entity.getFaceEmotion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of the _id column, with this entity's other columns following
        // it in Properties order; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EmotionsEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the Properties ordinals. Nullable columns are checked with isNull first because getLong
        // and getString cannot report NULL as a null object; the NOT NULL float columns are read
        // directly.
        EmotionsEntity entity = new EmotionsEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dateStartTime
            cursor.isNull(offset + 2) ? null : moodListConverter.convertToEntityProperty(cursor.getString(offset + 2)), // moodList
            cursor.isNull(offset + 3) ? null : tiredListConverter.convertToEntityProperty(cursor.getString(offset + 3)), // tiredList
            cursor.isNull(offset + 4) ? null : stressListConverter.convertToEntityProperty(cursor.getString(offset + 4)), // stressList
            cursor.getFloat(offset + 5), // moodAverage
            cursor.getFloat(offset + 6), // tiredAverage
            cursor.getFloat(offset + 7), // stressAverage
            cursor.getFloat(offset + 8), // moodLowPer
            cursor.getFloat(offset + 9), // moodNormalPer
            cursor.getFloat(offset + 10), // moodHighPer
            cursor.getFloat(offset + 11), // tiredLowPer
            cursor.getFloat(offset + 12), // tiredNormalPer
            cursor.getFloat(offset + 13), // tiredHighPer
            cursor.getFloat(offset + 14), // stressLowPer
            cursor.getFloat(offset + 15), // stressNormalPer
            cursor.getFloat(offset + 16), // stressHighPer
            cursor.getFloat(offset + 17) // faceEmotion
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EmotionsEntity entity, int offset) {
        // Refills an existing instance in place through its setters, column for column as in the
        // constructor-based readEntity above; a field added to one must be added to the other.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDateStartTime(cursor.getLong(offset + 1));
        entity.setMoodList(cursor.isNull(offset + 2) ? null : moodListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setTiredList(cursor.isNull(offset + 3) ? null : tiredListConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setStressList(cursor.isNull(offset + 4) ? null : stressListConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setMoodAverage(cursor.getFloat(offset + 5));
        entity.setTiredAverage(cursor.getFloat(offset + 6));
        entity.setStressAverage(cursor.getFloat(offset + 7));
        entity.setMoodLowPer(cursor.getFloat(offset + 8));
        entity.setMoodNormalPer(cursor.getFloat(offset + 9));
        entity.setMoodHighPer(cursor.getFloat(offset + 10));
        entity.setTiredLowPer(cursor.getFloat(offset + 11));
        entity.setTiredNormalPer(cursor.getFloat(offset + 12));
        entity.setTiredHighPer(cursor.getFloat(offset + 13));
        entity.setStressLowPer(cursor.getFloat(offset + 14));
        entity.setStressNormalPer(cursor.getFloat(offset + 15));
        entity.setStressHighPer(cursor.getFloat(offset + 16));
        entity.setFaceEmotion(cursor.getFloat(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EmotionsEntity entity, long rowId) {
        // After an insert the rowid SQLite assigned becomes the entity's id, so later updates and
        // deletes of the same object can find its row; for example an insert with a null id that
        // lands on rowid 7 leaves getId() returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EmotionsEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EmotionsEntity entity) {
        // True once the entity has an id, whether set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
