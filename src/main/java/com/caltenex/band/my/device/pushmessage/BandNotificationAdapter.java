/*
 * Shows one row per MessageModel with its icon, name and an on/off switch. A switch change is
 * written into the model first, so a rebound row keeps the new state. The change is then reported
 * to the one registered listener with the row's layout position and the model's type.
 */
package com.caltenex.band.my.device.pushmessage;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.MessageModel;
import com.caltenex.band.squirrelhealth.R;
import com.kyleduo.switchbutton.SwitchButton;

public class BandNotificationAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    private OnItemCheckedChangeListener checkedChangeListener;

    public BandNotificationAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MessageModel item) {
        helper.setImageResource(R.id.iv_message_icon, item.getIcon());
        helper.setText(R.id.tv_message_name, item.getName());

        SwitchButton switchButton = helper.getView(R.id.sbtn_message);
        // Sets the state without firing the listener, so binding a recycled row does not report a
        // change the user never made.
        switchButton.setCheckedNoEvent(item.isEnable());
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setEnable(isChecked);
                int position = helper.getLayoutPosition();

                // setOnItemCheckedChangeListener must be called before the user can toggle a row,
                // because this call does not check the field for null.
                checkedChangeListener.onItemCheckedChanged(position, item.getType(), isChecked);
            }
        });
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public interface OnItemCheckedChangeListener {
        void onItemCheckedChanged(int position, int messageType, boolean enable);
    }
}
