/*
 * Shows each saved song's file name in a row, trimmed of its extension.
 */
package com.caltenex.band.my.device.localmusic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.squirrelhealth.R;

public class LocalMusicSavedSongsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LocalMusicSavedSongsAdapter() {
        super(R.layout.item_local_music_saved_song);
    }

    @Override
    protected void convert(BaseViewHolder holder, String title) {
        // Cuts at the last dot, so "a.b.mp3" shows "a.b"; the title must contain a dot, because
        // substring(0, -1) throws.
        holder.setText(R.id.tv_title, title.substring(0, title.lastIndexOf(".")));
    }
}
