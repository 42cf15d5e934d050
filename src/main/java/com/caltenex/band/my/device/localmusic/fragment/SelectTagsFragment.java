/*
 * Two-level picker. The first level groups the songs from showSongs into tags by mode through
 * LocalMusicModel.sortToSongTagList. Tapping a tag opens a child SelectSongsFragment in
 * fragmentContainer, hides the search bar and the tag list, queries that tag's songs and forwards
 * them to the child. The back key on the container, or a failed query, closes the child and
 * restores the first level. Selection changes in the child reach this page's callback, and
 * updateSelectedSongs passes the selection and tag name down to the child. As the child's
 * CompleteListener, it refocuses the container after searches.
 */
package com.caltenex.band.my.device.localmusic.fragment;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.databinding.FragmentLocalMusicSelectTagsBinding;
import com.caltenex.band.my.device.localmusic.adapter.LocalMusicSongTagsAdapter;
import com.caltenex.band.my.device.localmusic.model.LocalMusicModel;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.caltenex.band.my.device.localmusic.model.SongTagBean;
import com.caltenex.band.squirrelhealth.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import util.CollectionUtils;

import music.SelectionCallback;

import ui.KeyboardUtils;

/**
 * 按标签（艺术家/专辑）分组选择歌曲
 */
public class SelectTagsFragment extends BaseSelectMusicFragment<FragmentLocalMusicSelectTagsBinding>
        implements SelectSongsFragment.CompleteListener {

    /**
     * Holds only the per-tag queries from openTagSongs; the base class's searches live in its own
     * container.
     */
    private final CompositeDisposable tagSubscriptions = new CompositeDisposable();
    private final LocalMusicSongTagsAdapter tagsAdapter = new LocalMusicSongTagsAdapter();

    /**
     * Set by onTagClick just before openTagSongs, which uses it for the query; updateSelectedSongs
     * uses it for the path label.
     */
    private String tagName;
    /**
     * Ungrouped list from the last showSongs call; it is the source for both searches and tag
     * queries, and onSongsLoaded never replaces it.
     */
    private List<SongBean> songList;

    /**
     * Created once and handed to every child, so taps in the child reach this page's callback
     * through onSongsChanged.
     */
    private final SelectionCallback songsCallback;
    /**
     * Non-null only while a tag's songs are open.
     */
    private SelectSongsFragment songsFragment;

    public SelectTagsFragment(SelectionCallback callback, int mode) {
        super(callback, mode);
        songsCallback = this::onSongsChanged;
    }


    // <editor-fold defaultstate="collapsed" desc="init">
    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
        initSearch();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvTags.setLayoutManager(layoutManager);
        binding.rvTags.setNestedScrollingEnabled(false);
        binding.rvTags.setAdapter(tagsAdapter);

        tagsAdapter.setOnItemClickListener(this::onTagClick);
    }

    private void initSearch() {
        binding.layoutSearch.ivClear.setOnClickListener(this::onClearClick);
        binding.layoutSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                View clearBtn = binding.layoutSearch.ivClear;
                boolean isEmpty = s.length() == 0;
                if (isEmpty && clearBtn.getVisibility() == View.VISIBLE) {
                    // Regroups the full list once the user erases the last character of the search
                    // text.
                    showSongs(songList);
                }
                clearBtn.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }
        });
        binding.layoutSearch.etSearch.setOnEditorActionListener(this::onSearchAction);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="override">

    @Override
    public void showEmptyView() {
        binding.layoutEmpty.emptyView.setVisibility(View.VISIBLE);
        binding.rvTags.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSongsLoaded(List<SongBean> songs) {
        if (CollectionUtils.isEmpty(songs)) {
            showEmptyView();
        } else {
            binding.layoutEmpty.emptyView.setVisibility(View.GONE);
            binding.rvTags.setVisibility(View.VISIBLE);
            // Search hits are regrouped into tags; songList keeps the unfiltered list.
            List<SongTagBean> sortSongs = LocalMusicModel.sortToSongTagList(songs, mode);
            tagsAdapter.setNewData(sortSongs);
            tagsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateSelectedSongs(List<SongBean> selectedSongs) {
        // With no tag page open, the selection is dropped.
        if (songsFragment != null) {
            songsFragment.showAlbumSongs(mode, tagName, selectedSongs);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSongs(List<SongBean> songs) {
        songList = songs;
        binding.layoutEmpty.emptyView.setVisibility(View.GONE);
        binding.rvTags.setVisibility(View.VISIBLE);
        List<SongTagBean> sortList = LocalMusicModel.sortToSongTagList(songs, mode);
        tagsAdapter.setNewData(sortList);
        tagsAdapter.notifyDataSetChanged();
    }

    @Override
    protected FragmentLocalMusicSelectTagsBinding inflateBinding() {
        return FragmentLocalMusicSelectTagsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tagSubscriptions.dispose();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passes visibility down so the child redraws its checkboxes, then refocuses the container
        // so the back key still arrives.
        if (isVisibleToUser && songsFragment != null) {
            songsFragment.setUserVisibleHint(true);
            focusSongsContainer();
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="listener">

    private void onTagClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SongTagBean songTagBean = tagsAdapter.getItem(position);

        if (songTagBean == null) return;
        List<SongBean> simpleSongs = songTagBean.getSongList();
        // A tag without songs does not open a second level.
        if (CollectionUtils.isEmpty(simpleSongs)) return;

        tagName = songTagBean.getName();

        openTagSongs();
    }

    private void onClearClick(View v) {
        binding.layoutSearch.etSearch.setText("");
        showSongs(songList);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String key = binding.layoutSearch.etSearch.getText().toString();
            // Searches the full songList, unlike the child, which searches only its current rows.
            searchSongs(songList, key);
            // 收起键盘
            KeyboardUtils.hideSoftInput(binding.layoutSearch.etSearch);
            return true;
        }
        return false;
    }

    private void onSongsChanged() {
        if (callback != null) callback.onSelectionChanged();
    }
    // </editor-fold>

    @Override
    public void onComplete() {
        // 搜索完成后让容器重新获取焦点，以便接收返回键
        focusSongsContainer();
    }

    private void forwardSongs(List<SongBean> simpleSongs) {
        // Shows the tag's songs in the child, then notifies the owner's callback as for a
        // selection change.
        songsFragment.showSongs(simpleSongs);
        if (callback != null) callback.onSelectionChanged();
    }

    private void openTagSongs() {
        // 预加载第二级 界面-歌曲列表
        songsFragment = new SelectSongsFragment(songsCallback, this);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, songsFragment)
                .addToBackStack(null)
                .commit();
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        // 第二级展开，关闭第一级
        binding.layoutSearch.searchBar.setVisibility(View.GONE);
        // GONE rather than INVISIBLE lets the child container take the space of the hidden first
        // level.
        binding.rvTags.setVisibility(View.GONE);

        // 查询该标签下的歌曲列表并显示到二级界面
        Disposable subscribe = LocalMusicModel.querySongListByTag(songList, mode, tagName)
                .subscribe(this::forwardSongs, throwable -> closeTagSongs());
        tagSubscriptions.add(subscribe);
        // The container must hold focus for its key listener to receive the back key.
        focusSongsContainer();

        // 监听返回键
        binding.fragmentContainer.setOnKeyListener(this::onBackKey);
    }

    private void closeTagSongs() {
        // 移除监听
        binding.fragmentContainer.setOnKeyListener(null);
        binding.fragmentContainer.setVisibility(View.GONE);

        binding.layoutSearch.searchBar.setVisibility(View.VISIBLE);
        binding.rvTags.setVisibility(View.VISIBLE);
        // Runs synchronously, so the child is gone before songsFragment is cleared.
        getChildFragmentManager().popBackStackImmediate();
        // Cleared so updateSelectedSongs and setUserVisibleHint stop forwarding to the closed page.
        songsFragment = null;

    }

    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        // 监听返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeTagSongs();
            // Consuming the back key keeps the host from also handling it; other keys pass
            // through.
            return true;
        }
        return false;
    }

    /**
     * 让歌曲列表容器获取焦点，以便接收返回键
     */
    private void focusSongsContainer() {
        // In touch mode, requestFocus fails on a view that is not focusable in touch mode, so this
        // flag is set first.
        binding.fragmentContainer.setFocusableInTouchMode(true);
        binding.fragmentContainer.requestFocus();
    }


}
