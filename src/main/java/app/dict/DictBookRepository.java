/*
 * Wraps greenDAO queries over DictBookEntity rows, taking the DAO from the shared DaoManager
 * session. Every list query returns null rather than an empty list when nothing matches, so
 * callers must null-check. saveBook inserts or updates by BookId and keeps the stored row's local
 * download and sync-to-server state.
 */
package app.dict;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.my.model.db.greendao.DictBookEntityDao;

import java.util.List;

import util.CollectionUtils;

import dao.DaoManager;

/**
 * 词典书籍数据仓库
 * 
 * 封装DictBookEntity的数据库操作
 */
public class DictBookRepository {
    
    /**
     * The DAO is fetched once at construction, so DaoManager's session must already exist when a
     * repository is created.
     */
    private final DictBookEntityDao dao;

    public DictBookRepository() {
        this.dao = DaoManager.getInstance().getDaoSession().getDictBookEntityDao();
    }

    /**
     * 获取所有词典书籍
     */
    public List<DictBookEntity> getAllBooks() {
        List<DictBookEntity> books = dao.queryBuilder()
                .orderAsc(DictBookEntityDao.Properties.BookId)
                .build()
                .list();
        // An empty result becomes null. The other list methods follow the same rule.
        return CollectionUtils.isEmpty(books) ? null : books;
    }

    /**
     * 根据书籍ID获取词典书籍
     */
    public DictBookEntity getBookById(int bookId) {
        // No order is set here, so if several rows share a BookId, whichever one comes back first
        // is returned. findBookById runs the same query.
        List<DictBookEntity> books = dao.queryBuilder()
                .where(DictBookEntityDao.Properties.BookId.eq(bookId))
                .build()
                .list();
        return CollectionUtils.isEmpty(books) ? null : books.get(0);
    }

    /**
     * 根据书籍ID查询词典书籍
     */
    public DictBookEntity findBookById(int bookId) {
        List<DictBookEntity> books = dao.queryBuilder()
                .where(DictBookEntityDao.Properties.BookId.eq(bookId))
                .build()
                .list();
        return CollectionUtils.isEmpty(books) ? null : books.get(0);
    }

    /**
     * 根据词典类型和教材版本获取词典书籍（按书籍ID排序）
     * 使用 TypeCode 和 EditionCode 字段
     */
    public List<DictBookEntity> getBooksByTypeAndEdition(String typeCode, String editionCode) {
        // The two conditions are ANDed, and the results are sorted by BookId in ascending order.
        List<DictBookEntity> books = dao.queryBuilder()
                .where(DictBookEntityDao.Properties.TypeCode.eq(typeCode),
                   DictBookEntityDao.Properties.EditionCode.eq(editionCode))
                .orderAsc(DictBookEntityDao.Properties.BookId)
                .build()
                .list();
        return CollectionUtils.isEmpty(books) ? null : books;
    }

    /**
     * 获取已下载的词典书籍
     */
    public List<DictBookEntity> getDownloadedBooks() {
        List<DictBookEntity> books = dao.queryBuilder()
                .where(DictBookEntityDao.Properties.Downloaded.eq(true))
                .build()
                .list();
        return CollectionUtils.isEmpty(books) ? null : books;
    }

    /**
     * 获取已选中的词典书籍
     */
    public List<DictBookEntity> getSelectedBooks() {
        List<DictBookEntity> books = dao.queryBuilder()
                .where(DictBookEntityDao.Properties.IsSelected.eq(true))
                .build()
                .list();
        return CollectionUtils.isEmpty(books) ? null : books;
    }

    /**
     * 按是否已同步到手表获取已下载的词典书籍
     */
    public List<DictBookEntity> getBooksSyncedToWatch(boolean isSynced) {
        // Only downloaded books are considered, and isSynced selects those whose IsSyncToWatch
        // flag matches it.
        List<DictBookEntity> books = dao.queryBuilder()
                .where(DictBookEntityDao.Properties.IsSyncToWatch.eq(isSynced),
                   DictBookEntityDao.Properties.Downloaded.eq(true))
                .build()
                .list();
        return CollectionUtils.isEmpty(books) ? null : books;
    }

    /**
     * 按同步到手表和选中状态获取词典书籍
     */
    public List<DictBookEntity> getSyncedSelectedBooks() {
        // whereOr matches rows where either flag is true, so a book that is synced but not
        // selected is included.
        List<DictBookEntity> books = dao.queryBuilder()
                .whereOr(DictBookEntityDao.Properties.IsSyncToWatch.eq(true),
                   DictBookEntityDao.Properties.IsSelected.eq(true))
                .build()
                .list();
        return CollectionUtils.isEmpty(books) ? null : books;
    }

    /**
     * 保存词典书籍（更新本地字段，保留已有值）
     * 使用BookId作为唯一标识
     */
    public void saveBook(DictBookEntity book) {
        // The BookId lookup decides whether the incoming book is treated as new or as a
        // replacement.
        DictBookEntity existing = findBookById(book.getBookId());
        if (existing == null) {
            // 新书籍，重置本地字段
            book.setDownloaded(false);
            book.setIsDownloading(false);
            book.setDownloadProgress(0);
            book.setIsSyncToServer(false);
            dao.insertOrReplace(book);
        } else {
            // 已存在，保留ID和本地字段
            book.setId(existing.getId());
            book.setDownloaded(existing.getDownloaded());
            book.setIsDownloading(existing.getIsDownloading());
            book.setDownloadProgress(existing.getDownloadProgress());
            book.setIsSyncToServer(existing.getIsSyncToServer());
            dao.insertOrReplace(book);
        }
    }

    /**
     * 更新词典书籍
     */
    public void updateBook(DictBookEntity book) {
        // update writes by primary key, so book must carry its row id, such as one read back by
        // the queries above.
        dao.update(book);
    }
}
