/*
 * Binds SongBean items to rows showing the title, the artist and a checkbox that mirrors the
 * item's selection flag.
 */
package com.caltenex.band.my.device.localmusic.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.caltenex.band.squirrelhealth.R;

public class LocalMusicSelectSongsAdapter extends BaseQuickAdapter<SongBean, BaseViewHolder> {

    public LocalMusicSelectSongsAdapter() {
        super(R.layout.item_local_music_select_song);
    }

    @Override
    protected void convert(BaseViewHolder holder, SongBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_artist, item.getArtist());

        CheckBox cbSelect = holder.getView(R.id.cb_select);
        cbSelect.setChecked(item.isSelected);
        // Songs already saved to the band keep a disabled box, which matches SelectSongsFragment's
        // click handler ignoring them.
        cbSelect.setEnabled(!item.isSavedToBand);
    }
}
