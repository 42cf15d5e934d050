/*
 * Reads and upserts DictTypeVersionEntity rows through the DAO from the shared DaoManager session.
 * dictCode serves as the logical key, and empty results come back as null.
 */
package app.dict;

import com.caltenex.band.my.home.word.model.entity.DictTypeVersionEntity;
import com.caltenex.band.my.model.db.greendao.DictTypeVersionEntityDao;

import java.util.List;

import util.CollectionUtils;

import dao.DaoManager;

/**
 * 词典类型版本仓库
 * 
 * 封装DictTypeVersionEntity的数据库操作
 */
public class DictTypeVersionRepository {
    
    private final DictTypeVersionEntityDao dao;

    public DictTypeVersionRepository() {
        this.dao = DaoManager.getInstance().getDaoSession().getDictTypeVersionEntityDao();
    }

    /**
     * 获取所有词典类型版本
     */
    public List<DictTypeVersionEntity> getAllVersions() {
        // Versions are sorted by their Index column in ascending order, and an empty table yields
        // null.
        List<DictTypeVersionEntity> versions = dao.queryBuilder()
                .orderAsc(DictTypeVersionEntityDao.Properties.Index)
                .build()
                .list();
        return CollectionUtils.isEmpty(versions) ? null : versions;
    }

    /**
     * 根据词典代码查询版本
     */
    public DictTypeVersionEntity getVersionByCode(String dictCode) {
        List<DictTypeVersionEntity> versions = dao.queryBuilder()
                .where(DictTypeVersionEntityDao.Properties.DictCode.eq(dictCode))
                .build()
                .list();
        // If several rows share a dictCode, the first row returned is used.
        return CollectionUtils.isEmpty(versions) ? null : versions.get(0);
    }

    /**
     * 保存版本（使用 dictCode 作为唯一标识）
     */
    public void saveVersion(DictTypeVersionEntity version) {
        DictTypeVersionEntity existing = getVersionByCode(version.getDictCode());
        if (existing == null) {
            dao.insertOrReplace(version);
        } else {
            // Reusing the stored id makes insertOrReplace overwrite the existing row for this
            // dictCode rather than insert a duplicate.
            version.setId(existing.getId());
            dao.insertOrReplace(version);
        }
    }
}
