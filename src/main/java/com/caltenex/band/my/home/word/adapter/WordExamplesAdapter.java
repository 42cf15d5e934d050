package com.caltenex.band.my.home.word.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.home.word.model.bean.WordExamplesBean;
import com.caltenex.band.squirrelhealth.R;

/**
 * Row adapter for one example sentence. The English text and its Chinese explanation go to
 * separate views, and a null or empty value clears its view.
 */
public class WordExamplesAdapter extends BaseQuickAdapter<WordExamplesBean, BaseViewHolder> {

    public WordExamplesAdapter() {
        super(R.layout.customized_item_word_examples);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WordExamplesBean wordExamplesBean) {
        String englishSentence = wordExamplesBean.getEnglishSentence();
        if (!TextUtils.isEmpty(englishSentence)) {
            baseViewHolder.setText(R.id.tv_example_sentence, englishSentence);
        } else {
            baseViewHolder.setText(R.id.tv_example_sentence, "");
        }

        String chineseExplain = wordExamplesBean.getChineseExplain();
        if (!TextUtils.isEmpty(chineseExplain)) {
            baseViewHolder.setText(R.id.tv_sentence_paraphrase, chineseExplain);
        } else {
            baseViewHolder.setText(R.id.tv_sentence_paraphrase, "");
        }
    }
}
