/*
 * Adapter with one image per row: each String item is a URL that convert loads into iv_preview.
 */
package com.caltenex.band.my.device.appmarket.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.caltenex.band.squirrelhealth.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

/**
 * An app version's preview images, by URL.
 */
public class AppMarketAppPreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AppMarketAppPreviewAdapter() {
        super(R.layout.item_app_market_preview);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Goes through Picasso's shared instance and shows the placeholder shape until the image
        // is loaded.
        Picasso.get().load(item).placeholder(R.drawable.shape_net_img_placeholder)
                .into((ImageView) helper.getView(R.id.iv_preview));
    }
}
