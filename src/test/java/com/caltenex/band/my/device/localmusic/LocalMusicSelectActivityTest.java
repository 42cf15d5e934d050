/*
 * Drives the local-music selection screen against SongStore, registered under MediaStore's
 * authority and holding three songs whose files are written into a temporary folder. RxJava's io
 * scheduler is swapped for trampoline so io work runs on the calling thread. After each step the
 * main looper is advanced 200 ms. beta.mp3 is passed as already on the watch. Tests choose songs
 * on the Songs and Artists pages, search, and confirm uploads whose bytes arrive as WatchDevice
 * files. Teardown cancels any FileTransManager transfer, resets the watch and restores RxJava's
 * default hooks.
 */
package com.caltenex.band.my.device.localmusic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltenex.band.squirrelhealth.R;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.dravelio.dafit.module.common.widgets.ContentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import band.FileTransManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import watch.WatchDevice;

@RunWith(RobolectricTestRunner.class)
public class LocalMusicSelectActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private LocalMusicSelectActivity activity;

    @Before
    public void setUp() throws Exception {
        // With trampoline, loads scheduled on io finish within the step that triggers them instead
        // of on another thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The screen's queries to MediaStore URIs reach this SongStore instance and its rows.
        Robolectric.setupContentProvider(SongStore.class, MediaStore.AUTHORITY);
        // The files hold 3, 2 and 4 bytes; Ann has two songs (Alpha and Gamma), and Bob has one.
        putSong(1, "Alpha", "Ann", "One", "alpha.mp3", new byte[]{1, 2, 3});
        putSong(2, "Beta", "Bob", "Two", "beta.mp3", new byte[]{4, 5});
        putSong(3, "Gamma", "Ann", "Two", "gamma.mp3", new byte[]{6, 7, 8, 9});
        WatchDevice.get().connect("Watch");
        // 1000 bytes is far more than all three songs together, which come to 9 bytes.
        WatchDevice.get().setStorage(1000);
    }

    @After
    public void tearDown() {
        // Cancelling first keeps a transfer started by one test, as in the busy-watch test, from
        // reaching the next.
        FileTransManager.getInstance().cancel();
        WatchDevice.get().reset();
        RxJavaPlugins.reset();
    }

    /**
     * Writes a real file and stores its path in DATA and its length in SIZE, so size checks and
     * uploads both see the file's actual bytes.
     */
    private void putSong(long id, String title, String artist, String album, String name, byte[] data) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), data);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media._ID, id);
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.ALBUM, album);
        values.put(MediaStore.Audio.Media.DATA, file.getPath());
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Audio.Media.SIZE, data.length);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Starts the screen as LocalMusicSelectActivity.start does, with beta.mp3 already on the watch. */
    private void startScreen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LocalMusicSelectActivity.start(caller, Arrays.asList("beta.mp3"));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<LocalMusicSelectActivity> controller = Robolectric.buildActivity(LocalMusicSelectActivity.class, intent);
        activity = controller.setup().get();
        idle();
    }

    private static void idle() {
        // idleFor advances the looper's clock and runs delayed messages due within those 200 ms,
        // not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private Fragment fragment(int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Fragments come from the pager's ContentPagerAdapter; position 0 is the Songs page and 1
        // the Artists page.
        return ((ContentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private View page(int position) {
        // requireView throws IllegalStateException if that fragment's view has not been created
        // yet.
        return fragment(position).requireView();
    }

    private static RecyclerView list(View page, int id) {
        RecyclerView list = page.findViewById(id);
        // A 480x2000 layout is tall enough to bind every row of these short lists, so child index
        // matches adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /**
     * Reads only bound children in layout order, so it relies on list() having laid the list out.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private void choose(String... titles) {
        for (String title : titles) {
            // The page is laid out again each round because the previous click may have rebound
            // rows; an unknown title gives index -1, getChildAt returns null, and the click throws
            // NullPointerException.
            RecyclerView songs = list(page(0), R.id.rv_songs);
            songs.getChildAt(texts(songs, R.id.tv_title).indexOf(title)).performClick();
            idle();
        }
    }

    private TextView confirmButton() {
        return activity.findViewById(R.id.confirm_button);
    }

    @Test
    public void songsTabListsThePhoneSongsAndASongOnTheWatchCannotBeChosen() {
        startScreen();
        RecyclerView songs = list(page(0), R.id.rv_songs);
        // SongStore ignores sortOrder and returns rows in insertion order.
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), texts(songs, R.id.tv_title));
        assertEquals(Arrays.asList("Ann", "Bob", "Ann"), texts(songs, R.id.tv_artist));
        // beta.mp3 was passed as already on the watch, so Beta's checkbox is disabled.
        assertFalse(songs.getChildAt(1).findViewById(R.id.cb_select).isEnabled());

        choose("Beta");
        // Tapping Beta chooses nothing: the confirm button stays hidden and its box stays
        // unchecked.
        assertEquals(View.GONE, confirmButton().getVisibility());
        assertFalse(((CheckBox) list(page(0), R.id.rv_songs).getChildAt(1).findViewById(R.id.cb_select)).isChecked());
    }

    @Test
    public void choosingTwoSongsChecksThemAndShowsConfirmWithTheCount() {
        startScreen();
        choose("Alpha", "Gamma");
        assertEquals(View.VISIBLE, confirmButton().getVisibility());
        assertEquals("Confirm(2)", confirmButton().getText().toString());
        RecyclerView songs = list(page(0), R.id.rv_songs);
        assertTrue(((CheckBox) songs.getChildAt(2).findViewById(R.id.cb_select)).isChecked());

        // Tapping a chosen song again unchooses it, and the count drops from 2 to 1.
        choose("Alpha");
        assertEquals("Confirm(1)", confirmButton().getText().toString());
    }

    @Test
    public void aSongLargerThanTheWatchSpaceLeftIsRefused() {
        WatchDevice.get().setStorage(5);
        startScreen();
        // With 5 bytes free, Alpha's 3 fit, but adding Gamma's 4 would make 7, so Gamma is refused
        // with a toast and the count stays at 1.
        choose("Alpha", "Gamma");
        assertEquals("Confirm(1)", confirmButton().getText().toString());
        assertEquals(app.getString(R.string.device_local_music_out_memory_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void artistsTabGroupsByArtistAndOpensAnArtistsSongs() {
        startScreen();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        View artists = page(1);
        RecyclerView tags = list(artists, R.id.rv_tags);
        assertEquals(Arrays.asList("Ann", "Bob"), texts(tags, R.id.tv_title));
        // Artists are grouped with song counts: Ann 2, Bob 1.
        assertEquals(Arrays.asList("2", "1"), texts(tags, R.id.tv_count));

        // Opening Ann shows her songs in fragmentContainer, with the path "Artists>Ann".
        tags.getChildAt(0).performClick();
        idle();
        View container = artists.findViewById(R.id.fragmentContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        RecyclerView songs = list(container, R.id.rv_songs);
        assertEquals(Arrays.asList("Alpha", "Gamma"), texts(songs, R.id.tv_title));
        assertEquals("Artists>Ann", ((TextView) container.findViewById(R.id.tv_path)).getText().toString());

        // Child 1 in Ann's list is Gamma.
        songs.getChildAt(1).performClick();
        idle();
        assertEquals("Confirm(1)", confirmButton().getText().toString());

        // The back key closes the artist's songs and removes them.
        container.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(fragment(1).getChildFragmentManager().getFragments().isEmpty());

        // The song chosen under the artist shows ticked on the Songs tab, and one tap there unselects it.
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0).select();
        idle();
        RecyclerView all = list(page(0), R.id.rv_songs);
        // The choice is shared between the pages: Gamma, child 2 on the Songs page, shows ticked
        // there too.
        assertTrue(((CheckBox) all.getChildAt(2).findViewById(R.id.cb_select)).isChecked());
        choose("Gamma");
        assertEquals(View.GONE, confirmButton().getVisibility());
    }

    @Test
    public void searchNarrowsTheSongsAndClearingBringsThemBack() {
        startScreen();
        TextView search = page(0).findViewById(R.id.et_search);
        // "AL" matches only Alpha, so the search ignores case; the send action on the field starts
        // the search.
        search.setText("AL");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        assertEquals(Arrays.asList("Alpha"), texts(list(page(0), R.id.rv_songs), R.id.tv_title));

        // Clearing the search brings back the full list.
        page(0).findViewById(R.id.iv_clear).performClick();
        idle();
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), texts(list(page(0), R.id.rv_songs), R.id.tv_title));
    }

    @Test
    public void confirmingUploadsTheChosenFilesToTheWatchAndCloses() {
        startScreen();
        choose("Alpha", "Gamma");
        confirmButton().performClick();
        // Up to 50 rounds of 200 ms of looper time wait for the upload to end and the screen to
        // finish.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            idle();
        }
        assertTrue(activity.isFinishing());
        // The files arrive in the order chosen: Alpha's bytes first, then Gamma's.
        List<byte[]> files = WatchDevice.get().getFiles();
        assertEquals(2, files.size());
        assertArrayEquals(new byte[]{1, 2, 3}, files.get(0));
        assertArrayEquals(new byte[]{6, 7, 8, 9}, files.get(1));
    }

    @Test
    public void aFailedUploadShowsTheFailureDialogAndClosingItClosesTheScreen() {
        startScreen();
        choose("Alpha");
        // SongStore still lists Alpha, but its file is gone, so the upload fails and the failure
        // dialog appears.
        new File(folder.getRoot(), "alpha.mp3").delete();
        confirmButton().performClick();
        idle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals(app.getString(R.string.device_local_music_uploading_failure_alrt_title), title.getText().toString());
        assertFalse(activity.isFinishing());
        // Confirming the failure dialog finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBusyWatchRefusesTheUpload() throws Exception {
        startScreen();
        choose("Alpha");
        File other = folder.newFile("other.bin");
        Files.write(other.toPath(), new byte[]{1});
        // A transfer is already running on FileTransManager when confirm is clicked; its listener
        // ignores every callback.
        FileTransManager.getInstance().transFile(other, 9, new CRPFileTransListener() {
            public void onTransProgressStarting() {}
            public void onTransProgressChanged(int progress) {}
            public void onTransCompleted() {}
            public void onError(int error) {}
        });
        // The frame count is taken before confirm, to show the refused upload sent no frame.
        int frames = WatchDevice.get().getFrames().size();
        confirmButton().performClick();
        assertEquals(app.getString(R.string.band_setting_send_fail), ShadowToast.getTextOfLatestToast());
        // The refusal shows only a toast: no dialog appears in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(frames, WatchDevice.get().getFrames().size());
        // Runs the posted work before teardown cancels the running transfer.
        idle();
    }

    /** The phone's media store in the test: it keeps the songs put into it. */
    public static class SongStore extends ContentProvider {
        /**
         * Rows are kept in insertion order and every query returns all of them.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Each column in the projection is read by name from the stored ContentValues, and a
            // missing key gives null. The uri, selection, arguments and sortOrder are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The returned uri ends with the 1-based row count, not the _ID value; with ids 1, 2
            // and 3 inserted in order, the two coincide.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
