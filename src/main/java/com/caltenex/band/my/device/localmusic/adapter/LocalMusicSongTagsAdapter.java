/*
 * Binds SongTagBean groups to rows showing the group name and how many songs it holds.
 */
package com.caltenex.band.my.device.localmusic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.device.localmusic.model.SongTagBean;
import com.caltenex.band.squirrelhealth.R;

public class LocalMusicSongTagsAdapter extends BaseQuickAdapter<SongTagBean, BaseViewHolder> {

    public LocalMusicSongTagsAdapter() {
        super(R.layout.item_local_music_select_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, SongTagBean item) {
        holder.setText(R.id.tv_title, item.getName());
        // The count goes through String.valueOf because BaseViewHolder's setText given a bare int
        // treats that int as a string resource id.
        holder.setText(R.id.tv_count, String.valueOf(item.getSongsCount()));
    }
}
