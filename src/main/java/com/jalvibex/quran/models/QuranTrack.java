/*
 * Mutable holder of one track's media details, filled field by field through setters; only id,
 * path, title and artist can be read back. Nothing here validates or links the fields: duration as
 * a long and totalMsec as a String are set separately, and nothing keeps them in step.
 */
package com.jalvibex.quran.models;

/**
 * One audio track: a recitation of a surah or a file of the device.
 */
public class QuranTrack {
    private long id;
    private long albumId;
    private long artistId;
    private String path;
    private String title;
    private String artist;
    private String album;
    private int trackNo;
    private long duration;
    private String totalMsec;
    /**
     * Starts false and changes only through setPlaying, so clearing it on other tracks is up to
     * the caller.
     */
    private boolean playing;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setArtistId(long artistId) {
        this.artistId = artistId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setTrackNo(int trackNo) {
        this.trackNo = trackNo;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTotalMsec(String totalMsec) {
        this.totalMsec = totalMsec;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

}
