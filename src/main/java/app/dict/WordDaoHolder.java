/*
 * Fetches the word-entity DAO from the shared DaoManager session once, at construction, and keeps
 * it in a final field.
 */
package app.dict;

import com.caltenex.band.my.model.db.greendao.WordEntityDao;

import dao.DaoManager;

/**
 * 持有单词表DAO
 */
public class WordDaoHolder {
    
    private final WordEntityDao wordDao;

    public WordDaoHolder() {
        this.wordDao = DaoManager.getInstance().getDaoSession().getWordEntityDao();
    }
}
