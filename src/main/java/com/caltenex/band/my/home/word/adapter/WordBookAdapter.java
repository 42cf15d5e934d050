/*
 * Binds downloadable word books to list rows: cover, name, total word count, a download progress
 * bar, and two status views whose visibility follows the entity's downloading and downloaded
 * flags.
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
 * 单词书列表Adapter
 */

public class WordBookAdapter extends BaseQuickAdapter<DictBookEntity, BaseViewHolder> {

    public WordBookAdapter() {
        super(R.layout.customized_item_word_book_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictBookEntity item) {
        String coverUrl = item.getDictIcon();
        ImageView coverImageView = helper.getView(R.id.iv_book_cover);
        // Picasso's memory-cached copy is invalidated first so the cover reloads on each bind.
        // With no URL, the ImageView keeps its current image.
        if (!TextUtils.isEmpty(coverUrl)){
            Picasso.get()
                    .invalidate(coverUrl);
            Picasso.get()
                    .load(coverUrl)
                    .into(coverImageView);
        }

        helper.setText(R.id.tv_book_name, item.getDictName());

        helper.setText(R.id.tv_word_num, String.valueOf(item.getWordNum()));

        // The entity's download progress goes to the bar unscaled, so it must already be in the
        // bar's range.
        helper.setProgress(R.id.pb_download_progress, item.getDownloadProgress());

        helper.setGone(R.id.ll_book_downloading, item.getIsDownloading());
        helper.setGone(R.id.tv_book_downloaded, item.getDownloaded());
    }
}
