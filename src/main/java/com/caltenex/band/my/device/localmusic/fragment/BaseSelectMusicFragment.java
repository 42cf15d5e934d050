/*
 * Shared base for the song and tag selection pages. It holds the owner's SelectionCallback, a mode
 * value handed to the model's search, and the Rx subscriptions that searchSongs creates, which are
 * disposed in onDestroy. Subclasses supply four hooks: showSongs renders a full list,
 * onSongsLoaded renders search results, updateSelectedSongs receives the current selection, and
 * showEmptyView covers an empty result or a failed search.
 */
package com.caltenex.band.my.device.localmusic.fragment;

import androidx.viewbinding.ViewBinding;

import com.caltenex.band.my.device.localmusic.model.LocalMusicModel;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.dravelio.dafit.module.common.baseui.BaseVBFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import music.SelectionCallback;

/**
 * 本地音乐选择页面-基类
 */
public abstract class BaseSelectMusicFragment<VB extends ViewBinding> extends BaseVBFragment<VB> {

    /**
     * Passed unchanged to LocalMusicModel.searchSongList; SelectSongsFragment always sets it to 0.
     */
    public final int mode;
    public SelectionCallback callback;

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public BaseSelectMusicFragment(SelectionCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }


    /**
     * @param fromSongs 搜索源
     * @param key       关键字
     */
    public void searchSongs(List<SongBean> fromSongs, String key) {
        // Results go to onSongsLoaded, not updateSelectedSongs, so search hits render the same way as
        // a fresh load.
        Disposable subscribe = LocalMusicModel.searchSongList(fromSongs, mode, key)
                .subscribe(this::onSongsLoaded, throwable -> showEmptyView());
        subscriptions.add(subscribe);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending searches so their results never reach destroyed views; anything added to
        // the disposed container afterwards is disposed at once.
        subscriptions.dispose();
    }


    /**
     * 展示空视图
     */
    public abstract void showEmptyView();

    public abstract void onSongsLoaded(List<SongBean> songs);

    public abstract void updateSelectedSongs(List<SongBean> songs);

    /**
     * 展示音乐列表
     */
    public abstract void showSongs(List<SongBean> songs);

}
