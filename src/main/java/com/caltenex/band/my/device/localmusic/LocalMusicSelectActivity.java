/*
 * Shows the phone's songs in three tabs, lets the user pick songs, and uploads the picked songs to
 * the band. onDataReady queries all songs, seeded with the song names passed to start, and fills
 * every tab after a short delay. Tabs report changes through onSelectionChanged; the activity then
 * recomputes the selection from the full list and pushes it to every tab and to the confirm
 * button. Confirm checks device busy, low battery and an empty selection, in that order, before
 * opening the upload dialog. All query subscriptions live in one CompositeDisposable that
 * onDestroy disposes.
 */
package com.caltenex.band.my.device.localmusic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.caltenex.band.my.databinding.ActivityLocalMusicSelectBinding;
import com.caltenex.band.my.device.localmusic.fragment.BaseSelectMusicFragment;
import com.caltenex.band.my.device.localmusic.fragment.SelectSongsFragment;
import com.caltenex.band.my.device.localmusic.fragment.SelectTagsFragment;
import com.caltenex.band.my.device.localmusic.model.LocalMusicModel;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.caltenex.band.my.model.band.provider.BandBatteryProvider;
import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;
import com.dravelio.dafit.module.common.baseui.BaseCustomConfirmDialog;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;
import com.dravelio.dafit.module.common.widgets.ContentPagerAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import device.DeviceCommandManager;

import util.CollectionUtils;
import util.TabUtils;
import util.ToastUtils;

import music.SelectionCallback;

import qd.StatusBarUtil;

import ble.DeviceManager;

public class LocalMusicSelectActivity extends BaseVBActivity<ActivityLocalMusicSelectBinding> implements SelectionCallback {

    /**
     * Read by tab index in setupViewPager, so the order must match createFragments; a fragment
     * added there without a title here would index past this array.
     */
    private static final int[] TAB_TITLES = {
            R.string.device_local_music_songs_title_android, R.string.device_local_music_artists_title_android,
            R.string.device_local_music_albums_title_android
    };

    /**
     * Assigned in setupViewPager; refreshFragments and onSelectedSongsLoaded loop over it, so the
     * pager must be set up before either runs.
     */
    private List<BaseSelectMusicFragment<?>> fragments;
    /**
     * Stays null until the song query succeeds; after a failed query refreshFragments runs with it
     * unset.
     */
    private List<SongBean> songList;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts empty, so confirm does nothing until a selection has loaded.
     */
    private List<SongBean> selectedSongs = new ArrayList<>();

    private List<BaseSelectMusicFragment<?>> createFragments() {
        List<BaseSelectMusicFragment<?>> list = new ArrayList<>();
        list.add(new SelectSongsFragment(this));
        list.add(new SelectTagsFragment(this, 1));
        list.add(new SelectTagsFragment(this, 2));
        return list;
    }

    private void setupViewPager() {
        ContentPagerAdapter adapter = new ContentPagerAdapter(getSupportFragmentManager());
        fragments = createFragments();
        adapter.setFragments(new ArrayList<>(fragments));
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the fragment count keeps all three tabs alive, so updates reach tabs
        // that are not on screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0, count = fragments.size(); i < count; i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (null != tabAt) {
                tabAt.setText(TAB_TITLES[i]);
            }
            TabUtils.applyTabStyle(Objects.requireNonNull(tabAt));
        }
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        StatusBarUtil.setStatusBarColor(this, 0);
        setupViewPager();
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * With a busy device the send-failed toast wins even when nothing is selected; an empty
     * selection returns with no message at all.
     */
    private void onConfirmClicked(View v) {
        if (DeviceManager.getInstance().isBusy()) {
            showSendFailed();
            return;
        }

        if (BandBatteryProvider.isOtaLowBattery()) {
            showLowBatteryHint();
            return;
        }

        if (CollectionUtils.isEmpty(selectedSongs)) {
            return;
        }
        showUploadDialog();
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();
        loadSongs();
        DeviceCommandManager.getInstance().queryLocalMusicState();
    }

    private void loadSongs() {
        // The names come from the extra that start puts in the intent under the same key.
        Disposable disposable = LocalMusicModel
                .queryAllSongList(getIntent().getStringArrayListExtra("key_saved_song_list"))
                .subscribe(this::onSongsLoaded, this::onLoadError);
        disposables.add(disposable);
    }

    private void onSongsLoaded(List<SongBean> songList) {
        this.songList = songList;
        // The refresh is posted on the tab layout's handler, so it runs on the main thread 100 ms
        // after the query result arrives.
        binding.tabLayout.postDelayed(this::refreshFragments, 100);
    }

    // A failed load refreshes the tabs, so they show their empty state when no songs were loaded.
    private void onLoadError(Throwable throwable) {
        binding.tabLayout.postDelayed(this::refreshFragments, 100);
    }

    @Override
    public void onSelectionChanged() {
        loadSelectedSongs();
    }

    /**
     * The selection is rebuilt from the full song list each time; a failure goes to onLoadError,
     * which only refreshes the tabs, so selectedSongs and the button keep their previous state.
     */
    private void loadSelectedSongs() {
        Disposable disposable = LocalMusicModel
                .querySelectedSongList(songList)
                .subscribe(this::onSelectedSongsLoaded, this::onLoadError);
        disposables.add(disposable);
    }

    private void showSendFailed() {
        this.getNavigationBarHelper().reset();
        ToastUtils.showToast(this, getString(R.string.band_setting_send_fail));
    }

    /**
     * For example, three selected songs give the confirm string followed by "(3)"; an empty result
     * hides the button rather than showing a zero count.
     */
    private void onSelectedSongsLoaded(List<SongBean> selectedSongs) {
        this.selectedSongs = selectedSongs;
        if (CollectionUtils.isEmpty(selectedSongs)) {
            binding.confirmButton.setVisibility(View.GONE);
        } else {
            int count = selectedSongs.size();
            String title = getString(R.string.confirm) + "(" + count + ")";
            binding.confirmButton.setText(title);
            binding.confirmButton.setVisibility(View.VISIBLE);
        }

        // Every tab gets the same list, so a song picked in one tab shows as picked in the others.
        for (BaseSelectMusicFragment<?> fragment : fragments) {
            fragment.updateSelectedSongs(selectedSongs);
        }
    }

    private void refreshFragments() {
        // Computed once, so either every tab shows its empty view or every tab gets the whole
        // list.
        boolean isEmpty = CollectionUtils.isEmpty(songList);
        for (BaseSelectMusicFragment<?> fragment : fragments) {
            if (isEmpty) {
                fragment.showEmptyView();
            } else {
                fragment.showSongs(songList);
            }
        }
    }

    private void showLowBatteryHint() {
        ToastUtils.showToast(this, getString(R.string.measure_low_battery_hint));
    }

    /**
     * The list is copied into an ArrayList because putStringArrayListExtra takes only that type;
     * the key must match the one loadSongs reads.
     */
    public static void start(Context context, List<String> songList) {
        Intent intent = new Intent(context, LocalMusicSelectActivity.class);
        intent.putStringArrayListExtra("key_saved_song_list", new ArrayList<>(songList));
        context.startActivity(intent);
    }

    private void showUploadDialog() {
        // Success and cancel both close the screen; failure shows the failure dialog, which closes
        // the screen when it is dismissed.
        Dialog dialog = new MusicUploadingDialog(this, selectedSongs, new MusicUploadingDialog.UploadListener() {
            @Override
            public void onUploadSuccess() {
                finish();
            }

            @Override
            public void onUploadFailed() {
                showUploadFailDialog();
            }

            @Override
            public void onCanceled() {
                finish();
            }
        });
        // Keep the screen on while the upload runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();
        // Swallow the back key so the upload cannot be dismissed.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN);
        // Pairs with the addFlags above: any dismissal of the upload dialog restores the normal
        // screen timeout.
        dialog.setOnDismissListener(dialogInterface -> getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    private void showUploadFailDialog() {
        BaseCustomConfirmDialog customConfirmDialog = new BaseCustomConfirmDialog(
                this);
        customConfirmDialog.setSingleButton();
        customConfirmDialog.hideContent();
        customConfirmDialog.setIconRes(R.drawable.ic_transfer_fail);
        customConfirmDialog.setTitleRes(R.string.device_local_music_uploading_failure_alrt_title);
        customConfirmDialog.show();
        // Whichever way the failure dialog is dismissed, the activity finishes, so after a failed
        // upload the user never returns to the selection.
        customConfirmDialog.setOnDismissListener(dialogInterface -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels queries still in flight, so their callbacks cannot touch the binding
        // or fragments after destruction.
        disposables.dispose();
    }

    @Override
    protected ActivityLocalMusicSelectBinding inflateBinding() {
        return ActivityLocalMusicSelectBinding.inflate(getLayoutInflater());
    }
}
