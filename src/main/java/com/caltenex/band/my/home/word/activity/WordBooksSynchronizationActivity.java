/*
 * Shows the books queued for syncing, lets the user add more through the choose screen, and starts
 * the download with a progress bar. The presenter is bound in onViewBound and asked for the sync
 * list in onDataReady and on every resume, so books chosen on the other screen appear on return.
 * It answers through showBookList or showEmptyView, which switch between the list and empty
 * layouts. Starting a sync leads to showSyncProgress, which swaps the sync controls for the bar,
 * and then to repeated updateSyncProgress calls.
 */
package com.caltenex.band.my.home.word.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltenex.band.my.databinding.ActivityWordBooksSynchronizationBinding;
import com.caltenex.band.my.home.word.adapter.WordBookSyncAdapter;
import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

import wordbook.presenter.DictFilePresenter;
import qd.StatusBarUtil;
import view.DictFileView;

import java.util.List;

public class WordBooksSynchronizationActivity extends BaseVBActivity<ActivityWordBooksSynchronizationBinding> implements DictFileView {

    private final DictFilePresenter presenter = new DictFilePresenter();
    private WordBookSyncAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, WordBooksSynchronizationActivity.class);
    }

    private void initAdapter() {
        adapter = new WordBookSyncAdapter();

        binding.bookRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.bookRecyclerView.setHasFixedSize(true);
        binding.bookRecyclerView.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onChooseBooksClick(View view) {
        startActivity(ChooseWordBooksActivity.createIntent(this));
    }

    private void onStartSyncClick(View view) {
        // Progress is not shown here; the presenter drives the layout change through
        // showSyncProgress.
        presenter.downloadDictFiles();
    }

    @Override
    protected ActivityWordBooksSynchronizationBinding inflateBinding() {
        return ActivityWordBooksSynchronizationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();

        presenter.setView(this);
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.addBookButton.setOnClickListener(this::onChooseBooksClick);
        binding.syncBookButton.setOnClickListener(this::onStartSyncClick);
        // Must run before showBookList, which writes into the adapter.
        initAdapter();
        StatusBarUtil.setLightStatusBar(this);
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();

        presenter.showSyncDicts();
    }

    @Override
    public void showBookList(List<DictBookEntity> bookList) {
        // This method and showEmptyView always set the two layouts to opposite visibility, so
        // exactly one of them is shown.
        binding.bookListLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        adapter.setNewData(bookList);
    }

    @Override
    public void showSyncProgress() {
        binding.syncBooksLayout.setVisibility(View.GONE);
        binding.syncProgressLayout.setVisibility(View.VISIBLE);
        // Starting at 0 means a bar left filled from a previous run does not show stale progress.
        binding.syncProgressBar.setProgress(0);
    }

    @Override
    public void updateSyncProgress(int percentage) {
        // ProgressBar clamps the value to its range, 0 to 100 unless a different max is set in the
        // layout.
        binding.syncProgressBar.setProgress(percentage);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks for the list again so that books picked in ChooseWordBooksActivity show up when the
        // user comes back to this screen.
        presenter.showSyncDicts();
    }

    @Override
    public void showEmptyView() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.bookListLayout.setVisibility(View.GONE);
    }
}
