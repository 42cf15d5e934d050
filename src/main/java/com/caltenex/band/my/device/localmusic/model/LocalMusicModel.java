/*
 * Each list operation runs on an IO thread through async and delivers one result on the main
 * thread, except sortToSongTagList, which runs on the caller's thread. queryAllSongList reads the
 * media store, and the other methods filter or group a list already loaded. Their new lists share
 * the same SongBean objects, so flags set on a song show in every list.
 */
package com.caltenex.band.my.device.localmusic.model;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.AppContext;

/**
 * The phone's songs from the media store, and the lists the song picker builds from them. mode is
 * 0 for songs (by title), 1 for artists and any other value for albums.
 */
public final class LocalMusicModel {

    /**
     * Only static methods; the private constructor prevents instances.
     */
    private LocalMusicModel() {
    }

    /**
     * All music of the media store by title. A song whose file name is in savedSongs is marked as
     * saved to the band.
     */
    public static Observable<List<SongBean>> queryAllSongList(List<String> savedSongs) {
        return async(() -> querySongs(savedSongs));
    }

    public static Observable<List<SongBean>> querySelectedSongList(List<SongBean> songs) {
        // The filter runs when the Observable is subscribed, so it sees isSelected as it is at
        // that moment; order follows the input list.
        return async(() -> {
            List<SongBean> selected = new ArrayList<>();
            for (SongBean song : songs) {
                if (song.isSelected) selected.add(song);
            }
            return selected;
        });
    }

    /**
     * Songs whose title (mode 0) or tag contains key, ignoring case.
     */
    public static Observable<List<SongBean>> searchSongList(List<SongBean> songs, int mode, String key) {
        return async(() -> {
            // Lowercasing with Locale.ROOT matches the same way in every device language; an empty
            // key matches every song, and a null key throws inside the callable and reaches
            // onError.
            String lowerKey = key.toLowerCase(Locale.ROOT);
            List<SongBean> found = new ArrayList<>();
            for (SongBean song : songs) {
                // Any mode other than 0 searches the artist for 1 and the album for anything else,
                // as tagOf does.
                String text = mode == 0 ? song.getTitle() : tagOf(song, mode);
                if (text.toLowerCase(Locale.ROOT).contains(lowerKey)) found.add(song);
            }
            return found;
        });
    }

    public static Observable<List<SongBean>> querySongListByTag(List<SongBean> songs, int mode, String tag) {
        return async(() -> {
            List<SongBean> found = new ArrayList<>();
            for (SongBean song : songs) {
                // An exact, case-sensitive match, unlike searchSongList; a null tag never matches.
                if (tagOf(song, mode).equals(tag)) found.add(song);
            }
            return found;
        });
    }

    /**
     * Groups the songs by artist (mode 1) or album, tags sorted by name.
     */
    public static List<SongTagBean> sortToSongTagList(List<SongBean> songs, int mode) {
        // A TreeMap keeps tag names in natural String order, so uppercase sorts before lowercase,
        // and songs keep their input order within each tag; songs by B, A and B give A with one
        // song, then B with two.
        Map<String, SongTagBean> tags = new TreeMap<>();
        for (SongBean song : songs) {
            String name = tagOf(song, mode);
            SongTagBean tag = tags.get(name);
            if (tag == null) {
                tag = new SongTagBean(name);
                tags.put(name, tag);
            }
            tag.getSongList().add(song);
        }
        return new ArrayList<>(tags.values());
    }

    private static String tagOf(SongBean song, int mode) {
        // Songs from querySongs never have a null artist or album here, because null is replaced
        // with MediaStore.UNKNOWN_STRING.
        return mode == 1 ? song.getArtist() : song.getAlbum();
    }

    private static <T> Observable<T> async(Callable<T> callable) {
        return Observable.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static List<SongBean> querySongs(List<String> savedSongs) {
        String[] projection = {
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.SIZE
        };
        List<SongBean> songs = new ArrayList<>();
        // Keeps only rows whose IS_MUSIC is not 0, sorted by title; try-with-resources closes the
        // cursor, and a null cursor yields an empty list.
        try (Cursor cursor = AppContext.get().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"},
                MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                // Only title, artist and album go through orUnknown; the path and the file name
                // are kept as read.
                SongBean song = new SongBean(
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)),
                        orUnknown(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))),
                        orUnknown(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))),
                        orUnknown(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM))),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)),
                        fileName,
                        (int) cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                // A song counts as saved when its display name matches an entry in savedSongs
                // exactly.
                song.isSavedToBand = savedSongs.contains(fileName);
                songs.add(song);
            }
        }
        return songs;
    }

    private static String orUnknown(String text) {
        return text == null ? MediaStore.UNKNOWN_STRING : text;
    }
}
