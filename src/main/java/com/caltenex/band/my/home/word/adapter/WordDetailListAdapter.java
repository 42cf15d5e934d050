/*
 * Binds one WordEntity to a detail card: the word name and the two pronunciation symbols go to
 * text views, and each of the five lists (paraphrase, vary, examples, synonyms, antonyms) fills a
 * nested vertical RecyclerView. Sections are shown or hidden with setGone, where true shows the
 * view and false hides it. The two pronunciation views are registered as child click targets, so a
 * tap is handled by the item-child click listener set on this adapter, not here.
 */
package com.caltenex.band.my.home.word.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.home.word.model.bean.WordExamplesBean;
import com.caltenex.band.my.home.word.model.bean.WordFeaturesBean;
import com.caltenex.band.my.home.word.model.entity.WordEntity;
import com.caltenex.band.squirrelhealth.R;

import util.CollectionUtils;

import java.util.List;

/**
 * Binds one word entry. Each non-empty list gets its own nested RecyclerView with a fresh child
 * adapter, created on every bind; the section of an empty list is hidden.
 */
public class WordDetailListAdapter extends BaseQuickAdapter<WordEntity, BaseViewHolder> {
    /**
     * Used only to build a LinearLayoutManager for each nested list.
     */
    private final Context context;

    public WordDetailListAdapter(Context context) {
        super(R.layout.customized_item_word_detail);
        this.context = context;
    }

    /**
     * Runs on every bind, including a recycled holder, so any view a branch leaves untouched keeps
     * what the previous word set; for example, an empty name skips setText and the old name stays.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WordEntity wordEntity) {
        String wordName = wordEntity.getWordName();
        if (!TextUtils.isEmpty(wordName)) {
            baseViewHolder.setText(R.id.tv_word_name, wordName);
        }

        String ukSymbol = wordEntity.getUkSymbol();
        if (!TextUtils.isEmpty(ukSymbol)) {
            // A non-empty symbol shows the view and sets its text, while an empty one hides it, so
            // a word without that symbol offers nothing to tap.
            baseViewHolder.setGone(R.id.tv_british_pronunciation, true);
            baseViewHolder.setText(R.id.tv_british_pronunciation, ukSymbol);
        } else {
            baseViewHolder.setGone(R.id.tv_british_pronunciation, false);
        }

        String usaSymbol = wordEntity.getUsaSymbol();
        if (!TextUtils.isEmpty(usaSymbol)) {
            baseViewHolder.setGone(R.id.tv_american_pronunciation, true);
            baseViewHolder.setText(R.id.tv_american_pronunciation, usaSymbol);
        } else {
            baseViewHolder.setGone(R.id.tv_american_pronunciation, false);
        }

        List<WordFeaturesBean> wordParaphraseList = wordEntity.getWordParaphraseList();
        if (CollectionUtils.isNotEmpty(wordParaphraseList)) {
            // Both the layout manager and the child adapter are replaced on each bind, so the
            // nested list shows only this word's rows.
            WordParaphraseAdapter wordParaphraseAdapter = new WordParaphraseAdapter();
            baseViewHolder.setGone(R.id.ll_word_nature, true);
            RecyclerView rcvWordParaphrase = baseViewHolder.getView(R.id.rcv_word_paraphrase);
            rcvWordParaphrase.setLayoutManager(new LinearLayoutManager(context));
            rcvWordParaphrase.setAdapter(wordParaphraseAdapter);
            wordParaphraseAdapter.setNewData(wordParaphraseList);
        } else {
            // Dropping the adapter clears rows left by a previous word; the vary block below may
            // still show this section again.
            baseViewHolder.setGone(R.id.ll_word_nature, false);
            ((RecyclerView) baseViewHolder.getView(R.id.rcv_word_paraphrase)).setAdapter(null);
        }

        // This runs after the paraphrase block, so a non-empty vary list shows ll_word_nature
        // again even when an empty paraphrase list has just hidden it; this block never hides the
        // section itself.
        List<WordFeaturesBean> varyList = wordEntity.getVaryList();
        if (CollectionUtils.isNotEmpty(varyList)) {
            WordVaryAdapter wordVaryAdapter = new WordVaryAdapter();
            // The paraphrase and vary lists share the ll_word_nature section, so either list being
            // non-empty shows it; an empty list empties its own RecyclerView.
            baseViewHolder.setGone(R.id.ll_word_nature, true);
            RecyclerView rcvWordVary = baseViewHolder.getView(R.id.rcv_vary_list);
            rcvWordVary.setLayoutManager(new LinearLayoutManager(context));
            rcvWordVary.setAdapter(wordVaryAdapter);
            wordVaryAdapter.setNewData(varyList);
        } else {
            ((RecyclerView) baseViewHolder.getView(R.id.rcv_vary_list)).setAdapter(null);
        }

        // Example sentences have their own section and adapter, and an empty list hides
        // ll_example_sentence.
        List<WordExamplesBean> examples = wordEntity.getExamples();
        if (CollectionUtils.isNotEmpty(examples)) {
            WordExamplesAdapter wordExamplesAdapter = new WordExamplesAdapter();
            baseViewHolder.setGone(R.id.ll_example_sentence, true);
            RecyclerView rcvWordExamples = baseViewHolder.getView(R.id.rcv_examples);
            rcvWordExamples.setLayoutManager(new LinearLayoutManager(context));
            rcvWordExamples.setAdapter(wordExamplesAdapter);
            wordExamplesAdapter.setNewData(examples);
        } else {
            baseViewHolder.setGone(R.id.ll_example_sentence, false);
        }

        List<WordFeaturesBean> synonymsList = wordEntity.getSynonymsList();
        if (CollectionUtils.isNotEmpty(synonymsList)) {
            // Synonyms and antonyms reuse WordParaphraseAdapter, so each row shows the feature and
            // the word string in the paraphrase row layout.
            WordParaphraseAdapter wordParaphraseAdapter = new WordParaphraseAdapter();
            baseViewHolder.setGone(R.id.ll_synonyms, true);
            RecyclerView rcvWordSynonyms = baseViewHolder.getView(R.id.rcv_synonyms_list);
            rcvWordSynonyms.setLayoutManager(new LinearLayoutManager(context));
            rcvWordSynonyms.setAdapter(wordParaphraseAdapter);
            wordParaphraseAdapter.setNewData(synonymsList);
        } else {
            baseViewHolder.setGone(R.id.ll_synonyms, false);
        }

        List<WordFeaturesBean> antonymList = wordEntity.getAntonymList();
        if (CollectionUtils.isNotEmpty(antonymList)) {
            WordParaphraseAdapter wordParaphraseAdapter = new WordParaphraseAdapter();
            baseViewHolder.setGone(R.id.ll_antonym, true);
            RecyclerView rcvWordAntonym = baseViewHolder.getView(R.id.rcv_antonym_list);
            rcvWordAntonym.setLayoutManager(new LinearLayoutManager(context));
            rcvWordAntonym.setAdapter(wordParaphraseAdapter);
            wordParaphraseAdapter.setNewData(antonymList);
        } else {
            baseViewHolder.setGone(R.id.ll_antonym, false);
        }

        // These are registered on every bind, and BaseQuickAdapter reports a tap on either view,
        // with the row position, to the item-child click listener.
        baseViewHolder.addOnClickListener(R.id.tv_british_pronunciation);
        baseViewHolder.addOnClickListener(R.id.tv_american_pronunciation);
    }
}
