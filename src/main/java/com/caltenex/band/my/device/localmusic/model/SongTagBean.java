/*
 * One artist or album name and the songs grouped under it; sortToSongTagList fills the list
 * through getSongList, which returns the live list, not a copy.
 */
package com.caltenex.band.my.device.localmusic.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An artist or album with its songs.
 */
public class SongTagBean {

    private final String name;
    private final List<SongBean> songList = new ArrayList<>();

    public SongTagBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<SongBean> getSongList() {
        return songList;
    }

    public int getSongsCount() {
        return songList.size();
    }
}
