/*
 * Builds the set of DAOs that one session works with, all on one database connection. For each DAO
 * the constructor takes the configuration from the master's map, clones it, and gives the clone an
 * identity scope of the requested type. It then creates the DAO on that clone and registers it
 * under its entity class, so the inherited generic methods can find the right DAO for an object.
 * clear empties those scopes. The getters hand out the same DAO instances for the whole life of
 * the session.
 */
package com.caltenex.band.my.model.db.greendao;

import com.caltenex.band.my.health.emotions.model.EmotionsEntity;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.BandFunction;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.my.home.word.model.entity.DictTypeVersionEntity;
import com.caltenex.band.my.home.word.model.entity.WordEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.ForbiddenTimeSetting;

/**
 * Holds one DAO per table of the app's database, all sharing the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configurations. They own the identity scopes that clear()
     * empties.
     */
    private final DaoConfig dictBookEntityDaoConfig;
    private final DaoConfig dictTypeVersionEntityDaoConfig;
    private final DaoConfig wordEntityDaoConfig;
    private final DaoConfig emotionsEntityDaoConfig;
    private final DaoConfig forbiddenTimeEntityDaoConfig;
    private final DaoConfig bloodPressureDaoConfig;
    private final DaoConfig activeHeartRateDaoConfig;
    private final DaoConfig bandFunctionDaoConfig;

    private final DictBookEntityDao dictBookEntityDao;
    private final DictTypeVersionEntityDao dictTypeVersionEntityDao;
    private final WordEntityDao wordEntityDao;
    private final EmotionsEntityDao emotionsEntityDao;
    private final ForbiddenTimeEntityDao forbiddenTimeEntityDao;
    private final BloodPressureDao bloodPressureDao;
    private final ActiveHeartRateDao activeHeartRateDao;
    private final BandFunctionDao bandFunctionDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's cache apart from the master's map and from other sessions.
        // A DAO class missing from the map makes get return null, and clone then throws
        // NullPointerException.
        dictBookEntityDaoConfig = daoConfigMap.get(DictBookEntityDao.class).clone();
        // Runs on the clone, so the scope belongs to this session's copy only.
        dictBookEntityDaoConfig.initIdentityScope(type);

        dictTypeVersionEntityDaoConfig = daoConfigMap.get(DictTypeVersionEntityDao.class).clone();
        dictTypeVersionEntityDaoConfig.initIdentityScope(type);

        wordEntityDaoConfig = daoConfigMap.get(WordEntityDao.class).clone();
        wordEntityDaoConfig.initIdentityScope(type);

        emotionsEntityDaoConfig = daoConfigMap.get(EmotionsEntityDao.class).clone();
        emotionsEntityDaoConfig.initIdentityScope(type);

        forbiddenTimeEntityDaoConfig = daoConfigMap.get(ForbiddenTimeEntityDao.class).clone();
        forbiddenTimeEntityDaoConfig.initIdentityScope(type);

        bloodPressureDaoConfig = daoConfigMap.get(BloodPressureDao.class).clone();
        bloodPressureDaoConfig.initIdentityScope(type);

        activeHeartRateDaoConfig = daoConfigMap.get(ActiveHeartRateDao.class).clone();
        activeHeartRateDaoConfig.initIdentityScope(type);

        bandFunctionDaoConfig = daoConfigMap.get(BandFunctionDao.class).clone();
        bandFunctionDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every configuration has its scope. Each is tied to this
        // session.
        dictBookEntityDao = new DictBookEntityDao(dictBookEntityDaoConfig, this);
        dictTypeVersionEntityDao = new DictTypeVersionEntityDao(dictTypeVersionEntityDaoConfig, this);
        wordEntityDao = new WordEntityDao(wordEntityDaoConfig, this);
        emotionsEntityDao = new EmotionsEntityDao(emotionsEntityDaoConfig, this);
        forbiddenTimeEntityDao = new ForbiddenTimeEntityDao(forbiddenTimeEntityDaoConfig, this);
        bloodPressureDao = new BloodPressureDao(bloodPressureDaoConfig, this);
        activeHeartRateDao = new ActiveHeartRateDao(activeHeartRateDaoConfig, this);
        bandFunctionDao = new BandFunctionDao(bandFunctionDaoConfig, this);

        // Registration is keyed by entity class. ForbiddenTimeSetting is the entity served by
        // ForbiddenTimeEntityDao despite the differing names.
        registerDao(DictBookEntity.class, dictBookEntityDao);
        registerDao(DictTypeVersionEntity.class, dictTypeVersionEntityDao);
        registerDao(WordEntity.class, wordEntityDao);
        registerDao(EmotionsEntity.class, emotionsEntityDao);
        registerDao(ForbiddenTimeSetting.class, forbiddenTimeEntityDao);
        registerDao(BloodPressure.class, bloodPressureDao);
        registerDao(ActiveHeartRate.class, activeHeartRateDao);
        registerDao(BandFunction.class, bandFunctionDao);
    }

    /** Empties every DAO's identity scope, so the next queries read the rows again. */
    public void clear() {
        // Only the key-to-object lookups are dropped. Objects already handed out stay as they are,
        // and later loads create new instances.
        dictBookEntityDaoConfig.clearIdentityScope();
        dictTypeVersionEntityDaoConfig.clearIdentityScope();
        wordEntityDaoConfig.clearIdentityScope();
        emotionsEntityDaoConfig.clearIdentityScope();
        forbiddenTimeEntityDaoConfig.clearIdentityScope();
        bloodPressureDaoConfig.clearIdentityScope();
        activeHeartRateDaoConfig.clearIdentityScope();
        bandFunctionDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call for this session.
     */
    public DictBookEntityDao getDictBookEntityDao() {
        return dictBookEntityDao;
    }

    public DictTypeVersionEntityDao getDictTypeVersionEntityDao() {
        return dictTypeVersionEntityDao;
    }

    public WordEntityDao getWordEntityDao() {
        return wordEntityDao;
    }

    public EmotionsEntityDao getEmotionsEntityDao() {
        return emotionsEntityDao;
    }

    public ForbiddenTimeEntityDao getForbiddenTimeEntityDao() {
        return forbiddenTimeEntityDao;
    }

    public BloodPressureDao getBloodPressureDao() {
        return bloodPressureDao;
    }

    public ActiveHeartRateDao getActiveHeartRateDao() {
        return activeHeartRateDao;
    }

    public BandFunctionDao getBandFunctionDao() {
        return bandFunctionDao;
    }
}
