/*
 * Robolectric tests of the word-book tab in MainActivity against a local HTTP word-book service.
 * They cover the dictionary and version lists, book downloads through FileDownloader, the older
 * WordRecitationMainFragment screen, network loss, and the sign-in and band-binding prompts. Each
 * test starts a fresh service, marks the account signed in and bound, and usually opens the tab
 * through openTab, which waits until the book list is filled. Work runs on real background
 * threads, so waitFor polls a condition while sleeping and idling the main looper. Tests that swap
 * the service stop the old one and rewrite the base URL setting.
 */
package com.caltenex.band.my.home.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dict.DictBookRepository;
import app.dict.DictTypeVersionRepository;
import event.BandBoundStateEvent;
import app.word.dict.WordBookStorage;

import com.caltenex.band.my.MainActivity;
import com.caltenex.band.my.home.word.adapter.BookVersionAdapter;
import com.caltenex.band.my.home.word.adapter.WordBookAdapter;
import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.my.home.word.widgets.SquirrelAccountBindDialog;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.classes.account.AccountActivity;
import com.dravelio.classes.account.AccountActivityTest;
import com.dravelio.classes.account.privacy.PrivacyDialog;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpExchange;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import helper.BookFileManager;
import nd.AccountManager;
import presenter.WordPresenter;
import server.WordBookService;

@RunWith(RobolectricTestRunner.class)
public class WordMainFragmentTest {

    /**
     * Replaced by tests that need a different service; tearDown stops whichever one it holds last.
     */
    private WordBookService service;
    /**
     * Set by openTab; tests pause, resume or destroy it to drive the tab through its lifecycle.
     */
    private ActivityController<MainActivity> main;
    /**
     * Root view of the WordMainFragment found by openTab; every view lookup in the tests goes
     * through it.
     */
    private View tab;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes a free port, so runs do not clash over a fixed one.
        service = WordBookHost.startService(0);
        // The default state is a signed-in user with a bound account; tests that need otherwise
        // change it before opening the tab.
        AccountManager.setLoggedIn(true);
        AccountManager.setBound(true);
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void theTabShowsTheServiceDictionariesVersionsAndBooks() throws Exception {
        openTab();
        TabLayout tabs = tab.findViewById(R.id.tl_tab);
        // The counts and names come from the files under stubs/wordbook, with the first dictionary
        // and its first version chosen on opening.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Primary English", tabs.getTabAt(0).getText().toString());
        assertEquals("Junior English", tabs.getTabAt(1).getText().toString());
        assertEquals("PEP Edition", ((TextView) tab.findViewById(R.id.tv_book_version)).getText().toString());
        assertEquals(2, versions().getItemCount());
        assertEquals("Grade 3 Vol. 1", books().getItem(0).getDictName());
        assertEquals(3, books().getItemCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_word_books).getVisibility());
        // What the service returned is stored.
        assertEquals(3, new DictBookRepository().getBooksByTypeAndEdition("primary", "pep").size());
        assertEquals(2, new DictTypeVersionRepository().getVersionByCode("primary").getDictVersionList().size());
    }

    @Test
    public void choosingAVersionLoadsThatVersionsBooks() throws Exception {
        openTab();
        tab.findViewById(R.id.rl_book_version).performClick();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_version).getVisibility());
        RecyclerView versionList = tab.findViewById(R.id.rcv_version_list);
        // Lets the version list lay out its rows, so getChildAt(1) returns the second one.
        ShadowLooper.idleMainLooper();
        versionList.getChildAt(1).performClick();
        // Picking the second version replaces the three books with that version's single book,
        // relabels the version and closes the panel.
        waitFor(() -> books().getItemCount() == 1);
        assertEquals("Oxford Grade 3", books().getItem(0).getDictName());
        assertEquals("Oxford Edition", ((TextView) tab.findViewById(R.id.tv_book_version)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_version).getVisibility());
    }

    @Test
    public void confirmingADownloadFetchesEveryFileMarksTheBookAndStoresIt() throws Exception {
        // Must come before openTab, so the downloader is bound before the confirm button starts a
        // download.
        WordBookHost.connectDownloads();
        openTab();
        DictBookEntity book = books().getItem(0);
        bookCell(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Waits on the adapter's own entity, so the flag must be set on the instance the list
        // shows.
        waitFor(book::getDownloaded);
        // The book has two files: it counts as downloaded only when both are in.
        for (int i = 0; i < 2; i++) {
            // The served stub files are named by book id and a 1-based index, while
            // BookFileManager takes a 0-based index.
            byte[] served = Files.readAllBytes(new File("stubs/wordbook/files/101-" + (i + 1) + ".txt").toPath());
            byte[] saved = Files.readAllBytes(new File(BookFileManager.getFilePath(book, i)).toPath());
            assertEquals(new String(served), new String(saved));
        }
        assertTrue(new DictBookRepository().getBookById(101).getDownloaded());
        assertEquals("The word book is downloaded", ShadowToast.getTextOfLatestToast());
        // Lets the list rebind, so the cell shows its downloaded marker.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, bookCell(0).findViewById(R.id.tv_book_downloaded).getVisibility());
        // The finished download is also reported to the service, which records the book id.
        waitFor(() -> service.getReportedBooks().contains("101"));
    }

    @Test
    public void leavingTheTabWhileABookDownloadsStopsTheDownload() throws Exception {
        CountDownLatch leave = new CountDownLatch(1);
        service.stop();
        // This service holds every /files/ request on the latch, so the download is still open
        // when the tab is destroyed.
        service = new WordBookService(new File("stubs/wordbook"), 0) {
            @Override
            protected void handle(HttpExchange exchange) throws IOException {
                // The book's files are held back until the tab is gone.
                if (exchange.getRequestURI().getPath().startsWith("/files/")) {
                    try {
                        leave.await();
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
                super.handle(exchange);
            }
        };
        // The new service listens on another free port, so the setting must point at it before the
        // tab is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(WordPresenter.SETTINGS, Context.MODE_PRIVATE)
                .edit().putString(WordPresenter.KEY_BASE_URL, service.getBaseUrl()).commit();
        WordBookHost.connectDownloads();
        openTab();
        DictBookEntity book = books().getItem(0);
        bookCell(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();

        // The activity goes away while the file requests wait; only then are they let through.
        main.pause().stop().destroy();
        leave.countDown();
        // Gives the released requests up to 100 × 20 ms = 2 s to write the second file, then a
        // second of main-looper time for any late completion. Only then does it check that the
        // book was neither marked downloaded nor kept.
        for (int i = 0; i < 100 && !new File(BookFileManager.getFilePath(book, 1)).exists(); i++) {
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(book.getDownloaded());
        assertFalse(new File(BookFileManager.getFilePath(book, 0)).exists());
    }

    @Test
    public void theOlderWordScreenCompletesEachBookItDownloads() throws Exception {
        WordBookHost.connectDownloads();
        openTab();
        ((TabLayout) tab.findViewById(R.id.tl_tab)).getTabAt(1).select();
        // Selecting the second dictionary must load its books before the older screen is built;
        // book 301 heads that list.
        waitFor(() -> books().getItem(0).getBookId() == 301);
        DictBookRepository repository = new DictBookRepository();
        // Book 102 is marked downloaded only in storage, so the older screen treats it as already
        // downloaded instead of fetching it.
        DictBookEntity downloaded = repository.getBookById(102);
        downloaded.setDownloaded(true);
        repository.updateBook(downloaded);
        WordRecitationMainFragment screen = new WordRecitationMainFragment();
        // commitNow attaches the screen synchronously, so its view exists on the next line.
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        TabLayout types = screen.requireView().findViewById(R.id.tl_dict_type);
        RecyclerView grid = screen.requireView().findViewById(R.id.rcv_book_list);
        WordBookAdapter shown = (WordBookAdapter) grid.getAdapter();
        // Switching types back and forth shows the screen reloads each type's books: 301 first for
        // the second type, three books for the first.
        types.getTabAt(1).select();
        assertEquals(301, shown.getItem(0).getBookId());
        types.getTabAt(0).select();
        assertEquals(3, shown.getItemCount());
        // An exact 1000 × 2000 layout gives the grid view holders for the first three positions,
        // which findViewHolderForAdapterPosition needs.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);

        // Book 101's two files are in before their completions reach the screen; meanwhile the
        // downloaded book 102 is tapped and book 103 is downloaded.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        DictBookEntity first = shown.getItem(0);
        // Waits up to 750 × 20 ms = 15 s for book 101's second file, then 100 ms more, before the
        // other two taps.
        for (int i = 0; i < 750 && !new File(WordBookStorage.getBookFilePath(first, 1)).exists(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> repository.getBookById(101).getDownloaded() && repository.getBookById(103).getDownloaded());
        // The entity the screen showed for 101 must have its in-progress flag cleared once both of
        // its files complete.
        assertFalse(first.getIsDownloading());
        main.get().getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        // Removing the screen must also unregister it from the EventBus.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(BandBoundStateEvent.class));
    }

    @Test
    public void withTheNetworkOffTheTabShowsTheErrorAndDownloadsNothing() throws Exception {
        openTab();
        // Requests made while opening the tab are the baseline; nothing after the network goes off
        // may add to it.
        int requests = service.getRequests().size();
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ((TabLayout) tab.findViewById(R.id.tl_tab)).getTabAt(1).select();
        assertEquals("The network is not connected", ShadowToast.getTextOfLatestToast());

        DictBookEntity book = books().getItem(0);
        bookCell(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Two toasts in all: one for switching dictionaries and one for the download attempt.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("The network is not connected", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, service.getRequests().size());
        assertFalse(new File(BookFileManager.getFilePath(book, 0)).exists());
        assertFalse(book.getDownloaded());
    }

    @Test
    public void aSignedOutUserIsAskedToSignInAndASignedInOneWithNoBandToAddOne() throws Exception {
        // Signed out, the tab shows the sign-in prompt and hides the no-device one.
        AccountManager.setLoggedIn(false);
        openTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_not_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_no_device).getVisibility());
        AccountManager.setLoggedIn(true);
        AccountManager.setBound(false);
        // Pausing and resuming makes the tab check the account state again. Signed in but unbound,
        // it swaps to the no-device prompt.
        main.pause().resume();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_no_device).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_not_login).getVisibility());
    }

    @Test
    public void aSignedInUserWithNoBoundAccountIsSentToTheSignInPage() throws Exception {
        // A dictionary whose title carries the code's marker asks a signed-in user to bind.
        File data = Files.createTempDirectory("wordbook").toFile();
        Files.write(new File(data, "types.json").toPath(),
                "{\"code\":0,\"data\":[{\"code\":\"nian\",\"name\":\"念念 English\"}]}".getBytes(StandardCharsets.UTF_8));
        service.stop();
        service = new WordBookService(data, 0);
        RuntimeEnvironment.getApplication().getSharedPreferences(WordPresenter.SETTINGS, Context.MODE_PRIVATE)
                .edit().putString(WordPresenter.KEY_BASE_URL, service.getBaseUrl()).commit();
        AccountManager.setBound(false);
        AccountManager.setToken("tok9");
        AccountManager.setPhone("5551234");

        // openTab is not used, because this dictionary has no books for it to wait for.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bind dialog appears only after the dictionary list arrives, so the test waits for it
        // instead of checking at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SquirrelAccountBindDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.bind_button).performClick();

        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), signIn.getComponent().getClassName());
        // The account screen opens with the privacy dialog and loads the binding page with the
        // stored token and phone in its query.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, signIn).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertEquals("https://sso.login.example/#/bind?login_token=tok9&phone=5551234&loginState=1",
                shadowOf(AccountActivityTest.findWebView(account.getWindow().getDecorView())).getLastLoadedUrl());
    }

    private void openTab() throws Exception {
        // setup runs create, start and resume, so the tab's fragment is attached and its view
        // exists.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        tab = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WordMainFragment).findFirst().get().requireView();
        // Returns only once the books from the service are shown; otherwise waitFor fails the test
        // after about 15 s.
        waitFor(() -> books() != null && books().getItemCount() > 0);
    }

    private WordBookAdapter books() {
        return (WordBookAdapter) ((RecyclerView) tab.findViewById(R.id.rcv_book_list)).getAdapter();
    }

    private BookVersionAdapter versions() {
        return (BookVersionAdapter) ((RecyclerView) tab.findViewById(R.id.rcv_version_list)).getAdapter();
    }

    /**
     * Idles first so pending list updates are laid out. position is a child index, which matches
     * the adapter position only while the list is at its top.
     */
    private View bookCell(int position) {
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) tab.findViewById(R.id.rcv_book_list)).getChildAt(position);
    }

    /**
     * Polls up to 750 times, sleeping 20 ms so background threads can progress and advancing the
     * main looper 20 ms so their posted results run: about 15 s in all.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Checks once more after the loop, so a timeout fails the test instead of passing
        // silently.
        assertTrue(done.getAsBoolean());
    }
}
