/*
 * Robolectric tests that sync chosen word books from storage to the WatchDevice singleton. Each
 * test stores downloaded books with one url per file, writing only some of those files to the
 * WordBookStorage paths. chooseAllAndSync then goes from the word-book list to the sync screen and
 * the choose screen, selects every row, confirms, resumes the sync screen and presses sync.
 * Assertions read the frames the watch recorded and the flags stored on each book. The watch is
 * reset before and after every test, so frames and the connection never carry over.
 */
package com.caltenex.band.my.home.word.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.squirrelhealth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dict.DictBookRepository;
import app.word.dict.WordBookStorage;
import watch.WatchDevice;

@RunWith(RobolectricTestRunner.class)
public class WordBooksSynchronizationActivityTest {

    /**
     * Used both to store test books and to read their flags back after the sync.
     */
    private final DictBookRepository repository = new DictBookRepository();

    @Before
    public void setUp() {
        // Reset comes before connect so frames from an earlier test can't show up in sentFileIds.
        WatchDevice.get().reset();
        WatchDevice.get().connect("Band");
    }

    @After
    public void tearDown() {
        WatchDevice.get().reset();
    }

    /** A downloaded book with one url per file; the first onDisk files are written. */
    private DictBookEntity book(int bookId, int files, int onDisk) throws Exception {
        // Downloaded is true so the book appears in the lists the sync flow shows.
        DictBookEntity book = MyWordBookActivityTest.insertBook(bookId, true, 10, 0);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < files; i++) {
            urls.add("http://127.0.0.1/" + bookId + "/" + i);
            // Only indices below onDisk get a file. For example, book(41, 2, 1) writes file 0 and
            // leaves file 1 missing.
            if (i < onDisk) {
                File file = new File(WordBookStorage.getBookFilePath(book, i));
                // Creates the book's directory so the write doesn't fail when it doesn't exist
                // yet.
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), ("words of " + bookId + "/" + i).getBytes());
            }
        }
        // The urls are set after the insert, so updateBook is what stores them.
        book.setDictUrls(urls);
        repository.updateBook(book);
        return book;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next started
     * screen. The type check makes the test fail early if the wrong screen was opened.
     */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the sync screen from "my word books", chooses every listed book and starts the sync. */
    private WordBooksSynchronizationActivity chooseAllAndSync() {
        MyWordBookActivity myBooks = Robolectric.buildActivity(MyWordBookActivity.class).setup().get();
        // The intent this click starts is used to build the sync screen, so it gets whatever
        // extras the list screen put in.
        myBooks.findViewById(R.id.btn_sync).performClick();
        ActivityController<WordBooksSynchronizationActivity> sync = Robolectric.buildActivity(
                WordBooksSynchronizationActivity.class, shadowOf(myBooks).getNextStartedActivity()).setup();
        sync.get().findViewById(R.id.btn_add_word_books).performClick();

        ChooseWordBooksActivity choose = start(sync.get(), ChooseWordBooksActivity.class);
        RecyclerView list = choose.findViewById(R.id.rcv_books);
        // Each click selects one book. row lays the list out again every time, so every position
        // has a view holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            MyWordBookActivityTest.row(list, i).performClick();
        }
        choose.findViewById(R.id.btn_confirm).performClick();
        assertTrue(choose.isFinishing());

        // Pausing and resuming lets the sync screen show the books chosen while it was in the
        // background. The count check below expects one entry per chosen row.
        sync.pause().resume();
        RecyclerView books = sync.get().findViewById(R.id.rcv_band_word_books);
        assertEquals(list.getAdapter().getItemCount(), books.getAdapter().getItemCount());
        sync.get().findViewById(R.id.btn_sync_word_books).performClick();
        // Runs the work the sync posted to the main looper before the caller asserts on its
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        return sync.get();
    }

    private void assertSyncedToWatch(WordBooksSynchronizationActivity sync, int... bookIds) {
        // A finished sync leaves the bar at 100, marks each book as on the watch and clears its
        // selected flag.
        assertEquals(100, ((ProgressBar) sync.findViewById(R.id.pb_sync_progress)).getProgress());
        for (int bookId : bookIds) {
            DictBookEntity stored = repository.findBookById(bookId);
            assertTrue(stored.getIsSyncToWatch());
            assertFalse(stored.getIsSelected());
        }
    }

    /** The book id of each file header the watch received. */
    private static List<Integer> sentFileIds() {
        // A file header is taken to be a 14-byte frame with FILE_KEY at index 4 and 0 at index 5,
        // and its book id is at index 6. The & 0xFF reads that byte unsigned, so an id above 127
        // doesn't come out negative.
        List<Integer> ids = new ArrayList<>();
        for (byte[] frame : WatchDevice.get().getFrames()) {
            if (frame.length == 14 && frame[4] == WatchDevice.FILE_KEY && frame[5] == 0) {
                ids.add(frame[6] & 0xFF);
            }
        }
        return ids;
    }

    @Test
    public void syncsTheChosenBooksFilesToTheWatchAndMarksThemOnIt() throws Exception {
        // Book 31 has two files on disk and book 32 has one, so three headers arrive in order: 31,
        // 31, 32. The bytes the watch holds then match the last file sent, book 32's file 0.
        book(31, 2, 2);
        DictBookEntity last = book(32, 1, 1);

        WordBooksSynchronizationActivity sync = chooseAllAndSync();

        assertEquals(Arrays.asList(31, 31, 32), sentFileIds());
        assertArrayEquals(Files.readAllBytes(new File(WordBookStorage.getBookFilePath(last, 0)).toPath()),
                WatchDevice.get().getFileBytes());
        assertSyncedToWatch(sync, 31, 32);
    }

    @Test
    public void aBookWithoutFilesOnDiskDoesNotHoldTheSync() throws Exception {
        // Book 41 has one of its two files on disk and book 42 has none, so only one header is
        // sent. Both books are still marked synced and the progress reaches 100.
        book(41, 2, 1);
        book(42, 1, 0);

        WordBooksSynchronizationActivity sync = chooseAllAndSync();

        assertEquals(Arrays.asList(41), sentFileIds());
        assertSyncedToWatch(sync, 41, 42);
    }
}
