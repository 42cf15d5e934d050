/*
 * Binds each textbook version bean to a row of the version list, showing its name and a selection
 * marker. BaseQuickAdapter calls convert each time a row is bound or rebound.
 */
package com.caltenex.band.my.home.word.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.home.word.model.reply.DictVersionReply;
import com.caltenex.band.squirrelhealth.R;

/**
 * 课本版本列表Adapter
 */

public class BookVersionAdapter extends BaseQuickAdapter<DictVersionReply.DictVersionBean, BaseViewHolder> {

    public BookVersionAdapter() {
        super(R.layout.customized_item_book_version_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictVersionReply.DictVersionBean item) {
        // An empty or null name skips setText, so the row keeps whatever text it already had.
        String versionName = item.getName();
        if (!TextUtils.isEmpty(versionName)) {
            helper.setText(R.id.tv_book_version, versionName);
        }
        boolean isSelect = item.getIsSelected();
        helper.setGone(R.id.rl_book_selected, isSelect);
    }
}
