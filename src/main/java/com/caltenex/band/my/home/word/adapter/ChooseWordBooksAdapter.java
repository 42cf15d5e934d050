/*
 * Fills each row of the list for picking word books: cover image, name, a study progress bar with
 * its formatted text, and a checkbox that mirrors the entity's selected flag. BaseQuickAdapter
 * calls convert for each row it binds, passing the DictBookEntity at that position.
 */
package com.caltenex.band.my.home.word.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.squirrelhealth.R;
import com.squareup.picasso.Picasso;

/**
 * 选单词书进行同步Adapter
 */

public class ChooseWordBooksAdapter extends BaseQuickAdapter<DictBookEntity, BaseViewHolder> {

    public ChooseWordBooksAdapter() {
        super(R.layout.customized_item_choose_sync_to_watch);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictBookEntity item) {
        String coverUrl = item.getDictIcon();
        ImageView coverImageView = helper.getView(R.id.iv_book_cover);
        // Invalidating first drops Picasso's memory-cached copy, so the cover is fetched again
        // instead of reused. With no URL, the ImageView is not touched.
        if (!TextUtils.isEmpty(coverUrl)) {
            Picasso.get()
                    .invalidate(coverUrl);
            Picasso.get()
                    .load(coverUrl)
                    .into(coverImageView);
        }

        helper.setText(R.id.tv_book_name, item.getDictName());

        int learnWord = item.getLearnedWordNum();
        int totalWord = item.getWordNum();
        // Integer percentage of learned words, truncated: 7 learned of 30 gives 700 / 30 = 23. A
        // book with no words shows 0.
        helper.setProgress(R.id.pb_study_progress, totalWord == 0 ? 0 : (learnWord * 100 / totalWord));
        String wordsProgress = String.format(mContext.getString(R.string.customized_word_recitation_progress), learnWord, totalWord);
        helper.setText(R.id.tv_words_progress, wordsProgress);

        // The checkbox only reflects item state here, and this method writes nothing back to the
        // entity.
        helper.setChecked(R.id.cb_selected, item.getIsSelected());
    }
}
