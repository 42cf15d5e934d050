/*
 * Lists downloaded dictionary books. Tapping a row opens the detail screen for that book's id, the
 * sync button opens the synchronization screen, and back closes this one. The presenter is bound
 * in onViewBound and asked for the downloaded books in onDataReady, and showBookList replaces the
 * adapter's data with whatever it returns.
 */
package com.caltenex.band.my.home.word.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.databinding.ActivityMyWordBookBinding;
import com.caltenex.band.my.home.word.adapter.MyBookListAdapter;
import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

import wordbook.presenter.DownloadedBookPresenter;
import qd.StatusBarUtil;
import view.DownloadedBookView;

import java.util.List;

public class MyWordBookActivity extends BaseVBActivity<ActivityMyWordBookBinding> implements DownloadedBookView {

    private final DownloadedBookPresenter presenter = new DownloadedBookPresenter();
    private MyBookListAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyWordBookActivity.class);
    }

    private void initAdapter() {
        adapter = new MyBookListAdapter();

        binding.rvBooks.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBooks.setHasFixedSize(true);
        binding.rvBooks.setAdapter(adapter);

        // Child-view clicks are only registered here; the handler reads the clicked view's id and
        // starts no screen.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter hides the field, so the outer instance is
                // named explicitly to get a typed DictBookEntity back.
                DictBookEntity book = MyWordBookActivity.this.adapter.getItem(position);
                if (book != null) {
                    // The id travels as an int extra; the detail screen reads it back with 0 as
                    // the default.
                    int bookId = book.getBookId();
                    startActivity(WordBookDetailActivity.createDetailIntent(MyWordBookActivity.this, bookId));
                }
            }
        });

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSyncClick(View view) {
        // Sync is a separate screen, so this list gets no refresh from the presenter when the user
        // returns.
        startActivity(WordBooksSynchronizationActivity.createIntent(this));
    }

    @Override
    protected ActivityMyWordBookBinding inflateBinding() {
        return ActivityMyWordBookBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();

        presenter.setView(this);

        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnSync.setOnClickListener(this::onSyncClick);
        StatusBarUtil.setLightStatusBar(this);
        // Must run before the presenter's results reach showBookList, which uses the adapter
        // field.
        initAdapter();
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();

        presenter.loadDownloadedBooks();
    }

    @Override
    public void showBookList(List<DictBookEntity> bookList) {
        adapter.setNewData(bookList);
    }
}
