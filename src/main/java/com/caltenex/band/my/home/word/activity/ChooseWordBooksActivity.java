/*
 * Lists dictionary books and lets the user toggle each one's selection flag by tapping its row;
 * confirm writes every tapped book back through the repository and closes. The presenter gets this
 * activity as its view in onViewBound and is asked to load in onDataReady, and its results come
 * back through showBookList. The list of tapped books is shared between the row-click and confirm
 * handlers.
 */
package com.caltenex.band.my.home.word.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.databinding.ActivityChooseWordBooksBinding;
import com.caltenex.band.my.home.word.adapter.ChooseWordBooksAdapter;
import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

import wordbook.presenter.SelectedBookPresenter;
import app.dict.DictBookRepository;
import qd.StatusBarUtil;
import view.SelectedBookView;

import java.util.ArrayList;
import java.util.List;

public class ChooseWordBooksActivity extends BaseVBActivity<ActivityChooseWordBooksBinding> implements SelectedBookView {

    private final SelectedBookPresenter presenter = new SelectedBookPresenter();
    private final DictBookRepository bookRepository = new DictBookRepository();
    private ChooseWordBooksAdapter adapter;
    /**
     * Gets one entry per tap, not one per book, so a book switched on and then off again is still
     * written on confirm, with its flag back at its starting value.
     */
    private final List<DictBookEntity> selectedBooks = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, ChooseWordBooksActivity.class);
    }

    private void initAdapter() {
        adapter = new ChooseWordBooksAdapter();

        binding.rvBooks.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBooks.setHasFixedSize(true);
        binding.rvBooks.setAdapter(adapter);
        // Row taps reach onBookItemClick with the adapter position of the tapped row.
        adapter.setOnItemClickListener(this::onBookItemClick);
    }

    /**
     * Closing here writes nothing; flags toggled on screen are persisted only by onConfirmClick.
     */
    private void onBackClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        int size = selectedBooks.size();
        for (int i = 0; i < size; i++) {
            DictBookEntity entity = selectedBooks.get(i);
            bookRepository.updateBook(entity);
        }
        finish();
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the field rather than the raw-typed parameter so the item comes back typed
        // as DictBookEntity; a null item skips the whole toggle.
        DictBookEntity book = this.adapter.getItem(position);
        if (book != null) {
            // The flag is flipped on the same object the adapter shows, so notifyItemChanged only
            // needs to rebind that one row.
            book.setIsSelected(!book.getIsSelected());
            selectedBooks.add(book);
            this.adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected ActivityChooseWordBooksBinding inflateBinding() {
        return ActivityChooseWordBooksBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();

        presenter.setView(this);

        StatusBarUtil.setLightStatusBar(this);
        // The adapter is null until this runs, so it has to happen before the presenter's results
        // arrive in showBookList.
        initAdapter();

        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();

        presenter.loadSelectedBooks();
    }

    @Override
    public void showBookList(List<DictBookEntity> bookList) {
        adapter.setNewData(bookList);
    }
}
