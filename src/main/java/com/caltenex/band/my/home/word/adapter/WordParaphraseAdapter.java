/*
 * Row adapter for WordFeaturesBean items that puts the feature in tv_feature and the word string
 * in tv_paraphrase, inside customized_item_word_paraphrase.
 */
package com.caltenex.band.my.home.word.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.home.word.model.bean.WordFeaturesBean;
import com.caltenex.band.squirrelhealth.R;

/**
 * Shows one feature and word-string pair, and also serves the synonym and antonym lists. A null or
 * empty value clears that view's text.
 */
public class WordParaphraseAdapter extends BaseQuickAdapter<WordFeaturesBean, BaseViewHolder> {

    public WordParaphraseAdapter() {
        super(R.layout.customized_item_word_paraphrase);
    }

    /**
     * BaseQuickAdapter calls this once for each row it binds, including rows whose views are
     * recycled.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WordFeaturesBean wordFeaturesBean) {
        String wordFeature = wordFeaturesBean.getWordFeature();
        // Writing "" instead of skipping matters because row views are recycled; skipping would
        // keep the text of an earlier item.
        if (!TextUtils.isEmpty(wordFeature)) {
            baseViewHolder.setText(R.id.tv_feature, wordFeature);
        } else {
            baseViewHolder.setText(R.id.tv_feature, "");
        }
        String wordString = wordFeaturesBean.getWordString();
        if (!TextUtils.isEmpty(wordString)) {
            baseViewHolder.setText(R.id.tv_paraphrase, wordString);
        } else {
            baseViewHolder.setText(R.id.tv_paraphrase, "");
        }
    }
}
