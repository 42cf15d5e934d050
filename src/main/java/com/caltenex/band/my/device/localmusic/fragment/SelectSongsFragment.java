/*
 * Lists songs with a checkbox each and toggles their selection on tap, refusing any selection that
 * would push the selected total past the memory MemoryUtils reports. showSongs installs the full
 * list and keeps it in songList. Searches filter the rows currently shown, and their results
 * arrive through onSongsLoaded; clearing the search restores songList. updateSelectedSongs
 * supplies the selected list whose summed sizes the memory check uses. When built with a
 * CompleteListener, as for the tag page, it shows a path header and notifies the listener after
 * each search and reset.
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
import com.caltenex.band.my.databinding.FragmentLocalMusicSelectSongsBinding;
import com.caltenex.band.my.device.localmusic.adapter.LocalMusicSelectSongsAdapter;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.caltenex.band.squirrelhealth.R;

import java.util.List;

import util.CollectionUtils;
import util.ToastUtils;

import music.MemoryUtils;
import music.SelectionCallback;

import ui.KeyboardUtils;

public class SelectSongsFragment extends BaseSelectMusicFragment<FragmentLocalMusicSelectSongsBinding> {

    private final LocalMusicSelectSongsAdapter songsAdapter = new LocalMusicSelectSongsAdapter();

    /**
     * Sum of getSize() over the list last given to updateSelectedSongs. It is reset to 0 there and
     * read by exceedsMemory.
     */
    private int selectedSize;
    /**
     * Full list from the last showSongs call, kept so resetSearch can redisplay it after a search
     * narrows the adapter; it stays null until showSongs runs.
     */
    private List<SongBean> songList;

    /**
     * Set only by the two-argument constructor; initView uses it to reveal the path header.
     */
    private boolean fromTagOrAlbum = false;
    private CompleteListener completeListener;

    public SelectSongsFragment(SelectionCallback callback) {
        super(callback, 0);
    }


    /**
     * 音乐列表来自于音乐标签或专辑列表
     */
    public SelectSongsFragment(SelectionCallback callback, CompleteListener completeListener) {
        super(callback, 0);
        this.completeListener = completeListener;
        fromTagOrAlbum = true;
    }

    /**
     * Deselecting never counts against memory, so only a tap that would select is checked. For
     * example, selectedSize 900, song size 200 and available 1000 give 1100 > 1000, so the tap is
     * refused. selectedSize changes only when updateSelectedSongs runs; taps here do not add to
     * it.
     */
    private boolean exceedsMemory(SongBean clickedSong) {
        //新增内存需要小于可用内存
        if (clickedSong.isSelected) return false;
        int availableMemory = MemoryUtils.getAvailableMemory();
        return selectedSize + clickedSong.getSize() > availableMemory;
    }


    // <editor-fold defaultstate="collapsed" desc="init">
    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
        initSearch();

        // The path text itself is filled in later by showAlbumSongs.
        if (fromTagOrAlbum) {
            binding.tvPath.setVisibility(View.VISIBLE);
            binding.pathDivider.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvSongs.setLayoutManager(layoutManager);
        binding.rvSongs.setNestedScrollingEnabled(false);
        binding.rvSongs.setAdapter(songsAdapter);

        songsAdapter.setOnItemClickListener(this::onItemClick);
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
                // The clear button's visibility stands in for "had text": the list is reset only
                // when the field has just gone empty while the button still showed, and a field
                // that was already empty does nothing.
                if (isEmpty && clearBtn.getVisibility() == View.VISIBLE) {
                    resetSearch();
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
        // INVISIBLE rather than GONE keeps the list's layout space while the empty view shows.
        binding.rvSongs.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSongsLoaded(List<SongBean> songs) {
        // Search results land here. Unlike showSongs, this does not overwrite songList, so the
        // unfiltered list stays available for resetSearch.
        if (CollectionUtils.isEmpty(songs)) {
            showEmptyView();
        } else {
            binding.layoutEmpty.emptyView.setVisibility(View.GONE);
            binding.rvSongs.setVisibility(View.VISIBLE);
            songsAdapter.setNewData(songs);
            songsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateSelectedSongs(List<SongBean> selectedSongs) {
        // The list only feeds the size total read by exceedsMemory; the rows shown are unaffected.
        calculateTotalSize(selectedSongs);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSongs(List<SongBean> songs) {
        // Remembered before display so later searches can be undone.
        songList = songs;
        binding.layoutEmpty.emptyView.setVisibility(View.GONE);
        binding.rvSongs.setVisibility(View.VISIBLE);
        songsAdapter.setNewData(songs);
        songsAdapter.notifyDataSetChanged();
    }


    @Override
    protected FragmentLocalMusicSelectSongsBinding inflateBinding() {
        return FragmentLocalMusicSelectSongsBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once the page has loaded, becoming visible again rebinds every row, so checkbox states
        // changed while it was hidden are redrawn; isFirstLoad is inherited.
        if (!isFirstLoad && isVisibleToUser) {
            songsAdapter.notifyDataSetChanged();
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="listener">
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SongBean clickedSong = songsAdapter.getItem(position);
        // getItem gives null for a position outside the data, so a stale tap is ignored.
        if (clickedSong == null) return;

        // 点击条目或者选择框
        if (clickedSong.isSavedToBand) {
            return;
        }
        // Checked before toggling, so a refused tap leaves the song and its row untouched.
        if (exceedsMemory(clickedSong)) {
            ToastUtils.showToast(requireContext(), getString(R.string.device_local_music_out_memory_tips));
            return;
        }

        boolean newSelected = !clickedSong.isSelected;
        clickedSong.setSelected(newSelected);
        //条目点击只刷新该条目
        songsAdapter.notifyItemChanged(position);

        // Fires only after a real toggle; saved, refused and null taps return earlier.
        if (callback != null) callback.onSelectionChanged();
    }

    private void onClearClick(View v) {
        binding.layoutSearch.etSearch.setText("");
        resetSearch();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action triggers a search; any other action returns false so the default
        // editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String key = binding.layoutSearch.etSearch.getText().toString();
            // Searches the adapter's current rows, so a second search narrows the previous results
            // instead of the full list.
            searchSongs(songsAdapter.getData(), key);
            // 收起键盘
            KeyboardUtils.hideSoftInput(binding.layoutSearch.etSearch);
            // Tells the tag page the search finished so it can take focus back for the back key.
            if (completeListener != null) completeListener.onComplete();
            return true;
        }
        return false;
    }

    /**
     * The songs go only into the selected-size total. Mode 1 labels the path with the artists
     * title and any other mode with the albums title; mode 1 with tag "X" gives "<artists
     * title>>X".
     */
    public void showAlbumSongs(int mode, String tagName, List<SongBean> songs) {
        updateSelectedSongs(songs);
        String name;
        if (mode == 1) {
            name = getString(R.string.device_local_music_artists_title_android);
        } else {
            name = getString(R.string.device_local_music_albums_title_android);
        }
        String path = name + ">" + tagName;
        binding.tvPath.setText(path);
    }
    // </editor-fold>


    /**
     * 搜索完成回调
     */
    public interface CompleteListener {
        /**
         * Invoked after a search or a reset so the listener can react, for example by restoring
         * focus.
         */
        void onComplete();
    }

    /**
     * Shared by the clear button and by the watcher when the field empties; it redisplays the
     * unfiltered list.
     */
    private void resetSearch() {
        showSongs(songList);
        if (completeListener != null) completeListener.onComplete();
    }

    private void calculateTotalSize(List<SongBean> selectedSongs) {
        // Reset first so the total reflects only the new list; a null or empty list leaves it at
        // 0.
        selectedSize = 0;
        if (CollectionUtils.isEmpty(selectedSongs)) return;
        for (SongBean songBean : selectedSongs) {
            selectedSize += songBean.getSize();
        }
    }

}
