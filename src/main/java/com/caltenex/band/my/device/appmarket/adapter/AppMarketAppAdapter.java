/*
 * RecyclerView adapter over AppBean items: BaseQuickAdapter inflates item_app_market_app for each
 * row and calls convert to fill it from the item.
 */
package com.caltenex.band.my.device.appmarket.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.caltenex.band.my.device.appmarket.model.AppMarketAppDetailResp;
import com.caltenex.band.squirrelhealth.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

/**
 * All apps of the market: logo, name and description.
 */
public class AppMarketAppAdapter extends BaseQuickAdapter<AppMarketAppDetailResp.AppBean, BaseViewHolder> {

    public AppMarketAppAdapter() {
        super(R.layout.item_app_market_app);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppMarketAppDetailResp.AppBean item) {
        helper.setText(R.id.tv_app_name, item.name);
        helper.setText(R.id.tv_app_description, item.description);
        // Picasso loads the logo URL off the main thread and shows the placeholder shape until the
        // image arrives; the cast requires iv_app_logo to be an ImageView in the row layout.
        Picasso.get().load(item.logo).placeholder(R.drawable.shape_net_img_placeholder)
                .into((ImageView) helper.getView(R.id.iv_app_logo));
    }
}
