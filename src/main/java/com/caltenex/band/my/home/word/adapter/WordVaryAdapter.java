/*
 * Row adapter for the word's vary list, built anew by WordDetailListAdapter on each bind: each
 * WordFeaturesBean's feature goes to tv_feature and its word string to tv_word_string, in the
 * customized_item_word_vary layout.
 */
package com.caltenex.band.my.home.word.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.home.word.model.bean.WordFeaturesBean;
import com.caltenex.band.squirrelhealth.R;

public class WordVaryAdapter extends BaseQuickAdapter<WordFeaturesBean, BaseViewHolder> {

    public WordVaryAdapter() {
        super(R.layout.customized_item_word_vary);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WordFeaturesBean wordFeaturesBean) {
        String wordFeature = wordFeaturesBean.getWordFeature();
        // A null or empty value is written as "", so a recycled row never keeps the text of the
        // item it showed before.
        if (!TextUtils.isEmpty(wordFeature)) {
            baseViewHolder.setText(R.id.tv_feature, wordFeature);
        } else {
            baseViewHolder.setText(R.id.tv_feature, "");
        }
        String wordString = wordFeaturesBean.getWordString();
        if (!TextUtils.isEmpty(wordString)) {
            baseViewHolder.setText(R.id.tv_word_string, wordString);
        } else {
            baseViewHolder.setText(R.id.tv_word_string, "");
        }
    }
}
