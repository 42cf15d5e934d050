/*
 * Adapter that writes each TagBean's name into tv_tag_name of an item_app_market_tag row; the
 * tag's id is not shown.
 */
package com.caltenex.band.my.device.appmarket.adapter;

import androidx.annotation.NonNull;

import com.caltenex.band.my.device.appmarket.model.AppMarketMixResp;
import com.caltenex.band.squirrelhealth.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The app market's tags, one name a row.
 */
public class AppMarketTagAdapter extends BaseQuickAdapter<AppMarketMixResp.TagBean, BaseViewHolder> {

    public AppMarketTagAdapter() {
        // The superclass inflates this layout ID for every row.
        super(R.layout.item_app_market_tag);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppMarketMixResp.TagBean item) {
        helper.setText(R.id.tv_tag_name, item.name);
    }
}
