/*
 * Runs the two dictionary repositories against the app's DAO session and reads results back after
 * the session's cache is cleared. The book tests show which fields saveBook takes from the
 * incoming book and which it keeps from a stored row. They also show that the list queries return
 * null, never an empty list. The version test shows that saving a dict code again replaces its
 * row, list field included.
 */
package app.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.my.home.word.model.entity.DictTypeVersionEntity;
import com.caltenex.band.my.home.word.model.reply.DictVersionReply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dao.DaoManager;

/** The repositories on the database that the app opens at start. */
@RunWith(RobolectricTestRunner.class)
public class DictRepositoryTest {

    /**
     * Fills id, type, edition, name and a one-entry URL list; the download and sync flags keep the
     * entity's defaults.
     */
    private static DictBookEntity book(int bookId, String type, String edition) {
        DictBookEntity book = new DictBookEntity();
        book.setBookId(bookId);
        book.setTypeCode(type);
        book.setEditionCode(edition);
        book.setDictName("book " + bookId);
        book.setDictUrls(Arrays.asList("http://127.0.0.1/" + bookId + ".bin"));
        return book;
    }

    /**
     * Keeps the repository's order, so comparing these lists also fixes the ordering.
     */
    private static List<Integer> ids(List<DictBookEntity> books) {
        List<Integer> ids = new ArrayList<>();
        for (DictBookEntity book : books) {
            ids.add(book.getBookId());
        }
        return ids;
    }

    /** Drops the session's cached objects, so the next reads come from SQLite. */
    private static void forget() {
        // Without clearing, reads could return the very instances just saved, hiding what was or
        // was not written to the columns.
        DaoManager.getInstance().getDaoSession().clear();
    }

    @Test
    public void saveBookResetsLocalFieldsOfNewBookAndKeepsThoseOfStoredOne() {
        DictBookRepository repository = new DictBookRepository();
        DictBookEntity incoming = book(7, "primary", "pep");
        // All four local fields are set on a book whose id is not stored yet.
        incoming.setDownloaded(true);
        incoming.setIsDownloading(true);
        incoming.setDownloadProgress(40);
        incoming.setIsSyncToServer(true);
        repository.saveBook(incoming);
        forget();

        // The stored copy has them all reset: not downloaded, not downloading, progress 0, not
        // synced to the server.
        DictBookEntity stored = repository.getBookById(7);
        assertFalse(stored.getDownloaded());
        assertFalse(stored.getIsDownloading());
        assertEquals(0, stored.getDownloadProgress());
        assertFalse(stored.getIsSyncToServer());
        // The URL list survives the round trip through SQLite as a list.
        assertEquals(Arrays.asList("http://127.0.0.1/7.bin"), stored.getDictUrls());

        stored.setDownloaded(true);
        stored.setDownloadProgress(100);
        stored.setIsSyncToServer(true);
        // updateBook writes the local fields as given, unlike saveBook on a new id.
        repository.updateBook(stored);
        forget();

        // A fresh entity like this carries default local fields, a new name and the selected flag.
        DictBookEntity fromServer = book(7, "primary", "pep");
        fromServer.setDictName("renamed");
        fromServer.setIsSelected(true);
        repository.saveBook(fromServer);
        forget();

        // Saving an existing id updates its row instead of adding a second one.
        assertEquals(1, repository.getAllBooks().size());
        DictBookEntity saved = repository.findBookById(7);
        // Name and selected flag come from the incoming book, while downloaded, progress and
        // sync-to-server are kept from the stored row rather than taken from fromServer's
        // defaults.
        assertEquals("renamed", saved.getDictName());
        assertTrue(saved.getDownloaded());
        assertEquals(100, saved.getDownloadProgress());
        assertTrue(saved.getIsSyncToServer());
        assertTrue(saved.getIsSelected());
    }

    @Test
    public void bookQueriesReturnMatchingRowsOrNull() {
        DictBookRepository repository = new DictBookRepository();
        // An empty table gives null from these queries.
        assertNull(repository.getAllBooks());
        assertNull(repository.getSyncedSelectedBooks());
        assertNull(repository.getBookById(1));

        // Books are saved in the order 3, 1, 2, 4.
        DictBookEntity third = book(3, "primary", "pep");
        third.setIsSelected(true);
        repository.saveBook(third);
        DictBookEntity first = book(1, "primary", "pep");
        first.setIsSyncToWatch(true);
        repository.saveBook(first);
        repository.saveBook(book(2, "primary", "fltrp"));
        repository.saveBook(book(4, "junior", "pep"));
        forget();

        // 1 comes before 3 despite that save order, so results follow book id; type and edition
        // must both match.
        assertEquals(Arrays.asList(1, 3), ids(repository.getBooksByTypeAndEdition("primary", "pep")));
        assertEquals(Arrays.asList(2), ids(repository.getBooksByTypeAndEdition("primary", "fltrp")));
        // The type and the edition each exist, but never on the same book, so the result is null.
        assertNull(repository.getBooksByTypeAndEdition("junior", "fltrp"));
        // Book 1 qualifies by its sync-to-watch flag and book 3 by its selected flag; 2 and 4 have
        // neither, and the order is not checked.
        List<Integer> syncedOrSelected = ids(repository.getSyncedSelectedBooks());
        assertEquals(2, syncedOrSelected.size());
        assertTrue(syncedOrSelected.containsAll(Arrays.asList(1, 3)));
        // No saved book has the downloaded flag, so this is null as well.
        assertNull(repository.getDownloadedBooks());
    }

    @Test
    public void saveVersionReplacesTheRowOfTheSameDictCode() {
        DictTypeVersionRepository repository = new DictTypeVersionRepository();
        // When empty, the version table also answers null.
        assertNull(repository.getAllVersions());

        DictVersionReply.DictVersionBean pep = new DictVersionReply.DictVersionBean();
        pep.setCode("pep");
        pep.setName("PEP");
        // en is saved twice here; the second save replaces this row.
        repository.saveVersion(new DictTypeVersionEntity(null, 1, "en", "English", Arrays.asList(pep)));
        repository.saveVersion(new DictTypeVersionEntity(null, 0, "cn", "Chinese", new ArrayList<>()));
        DictVersionReply.DictVersionBean fltrp = new DictVersionReply.DictVersionBean();
        fltrp.setCode("fltrp");
        fltrp.setSelected(true);
        repository.saveVersion(new DictTypeVersionEntity(null, 2, "en", "English 2", Arrays.asList(fltrp)));
        forget();

        List<DictTypeVersionEntity> all = repository.getAllVersions();
        // Two rows remain, one per code.
        assertEquals(2, all.size());
        assertEquals("cn", all.get(0).getDictCode());
        // The empty version list comes back empty, not null.
        assertTrue(all.get(0).getDictVersionList().isEmpty());
        DictTypeVersionEntity english = repository.getVersionByCode("en");
        // The row holds the latest save's name and its single version, including that version's
        // selected flag.
        assertEquals("English 2", english.getDictType());
        assertEquals(1, english.getDictVersionList().size());
        assertEquals("fltrp", english.getDictVersionList().get(0).getCode());
        assertTrue(english.getDictVersionList().get(0).getIsSelected());
        // An unknown code gives null.
        assertNull(repository.getVersionByCode("fr"));
    }
}
