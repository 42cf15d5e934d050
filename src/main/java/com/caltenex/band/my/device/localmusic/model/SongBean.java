/*
 * Song data from the media store that is fixed at construction, plus two mutable public flags:
 * isSelected, which setSelected also writes and querySelectedSongList reads, and isSavedToBand,
 * which LocalMusicModel sets from the saved file names.
 */
package com.caltenex.band.my.device.localmusic.model;

/**
 * One song of the phone's media store.
 */
public class SongBean {

    /**
     * The media-store row id; MusicUploadingDialog narrows it to int for the file transfer.
     */
    private final long id;
    private final String title;
    private final String artist;
    private final String album;
    /**
     * The song's file on the phone.
     */
    private final String path;
    /**
     * The file's name with its extension, as the watch keeps it.
     */
    private final String fileName;
    /**
     * The file's size in bytes.
     */
    private final int size;

    /**
     * Both flags start false and are written directly, without synchronisation.
     */
    public boolean isSelected;
    public boolean isSavedToBand;

    public SongBean(long id, String title, String artist, String album, String path, String fileName, int size) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.path = path;
        this.fileName = fileName;
        this.size = size;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public int getSize() {
        return size;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
