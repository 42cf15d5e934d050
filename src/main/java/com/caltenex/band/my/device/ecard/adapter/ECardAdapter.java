package com.caltenex.band.my.device.ecard.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.db.ECard;
import com.caltenex.band.squirrelhealth.R;

import pc.QrCodeGenerator;

import log.LogUtil;

public class ECardAdapter extends BaseQuickAdapter<ECard, BaseViewHolder> {

    public ECardAdapter() {
        super(R.layout.item_ecard_list);
    }

    @Override
    public void addData(@NonNull ECard data) {
        LogUtil.d("addData: " + data);
        // Replace an existing card with the same id instead of adding a duplicate
        for (int i = 0; i < getData().size(); i++) {
            // Ids are compared by int value, not by Integer identity. Both ids must be non-null or
            // this throws. Only the first match is replaced.
            if (getData().get(i).getId().intValue() == data.getId().intValue()) {
                setData(i, data);
                return;
            }
        }
        super.addData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ECard item) {
        helper.setText(R.id.tv_ecard_title, item.getTitle());

        ImageView ivQrCode = helper.getView(R.id.iv_ecard_qrcode);
        // Wait for layout so the QR code can be sized to the view's height
        ivQrCode.post(() -> {
            // Height is read inside the post, after layout. Each bind, including on recycled
            // holders, builds a new bitmap.
            ivQrCode.setImageBitmap(QrCodeGenerator.createQrBitmap(item.getUrl(), ivQrCode.getHeight()));
        });
    }
}
