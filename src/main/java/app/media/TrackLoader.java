/*
 * Reads the device's audio files from MediaStore into QuranTrack objects and keeps them in one
 * static list shared by all callers. loadTracks fills that list once, under the class lock, and
 * only when storage read permission is granted; later calls return the same list without a new
 * query, so audio added after the first load is not picked up. readTrack turns the cursor's
 * current row into a track, picking columns by Android version: from Q the path joins relative
 * path and display name, and album, artist and duration are read too; below Q the path is the DATA
 * column. getTracksByIds picks loaded tracks by id.
 */
package app.media;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.jalvibex.quran.models.QuranTrack;

import app.quran.core.QuranUtils;
import app.remoteconfig.ContextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TrackLoader {
    /**
     * Returned to callers as it is, so a change a caller makes to the list is seen by every later
     * caller.
     */
    private static final List<QuranTrack> tracks = new ArrayList<QuranTrack>();

    private static final String[] TRACK_PROJECTION_Q = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.ARTIST_ID,
            MediaStore.Audio.Media.RELATIVE_PATH,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.TRACK,
            MediaStore.Audio.Media.DURATION
    };

    private static final String[] TRACK_PROJECTION_LEGACY = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.ARTIST_ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.TRACK,
    };

    public static synchronized List<QuranTrack> loadTracks(Context context) {
        // A non-empty list means the load already happened; an empty one, as after a denied
        // permission or a device with no audio, leads to a fresh query on the next call.
        if (tracks.size() > 0) return tracks;

        if (ContextUtils.isContextNull(context)) return tracks;

        List<String> permissionList = new ArrayList<>();
        // Only READ_EXTERNAL_STORAGE is checked; without it the empty list is returned and no
        // permission is requested here.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (permissionList.size() > 0) return tracks;

        // A null projection returns every column, so readTrack finds the columns for either
        // Android version.
        Cursor c = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,null);

        if (c != null) {
            if (c.getCount() > 0 && c.moveToFirst()) {
                do {
                    QuranTrack track = readTrack(c);
                    if (track != null)
                        tracks.add(track);
                } while (c.moveToNext());

                c.close();
            }
        }

        return tracks;
    }


    public static QuranTrack readTrack(Cursor c) {
        if (c != null && c.getCount() > 0) {

            QuranTrack track = null;

            // getColumnIndex gives -1 for a column the cursor lacks.
            int id = c.getColumnIndex(MediaStore.Audio.Media._ID);
            int albumId = c.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            int artistId = c.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID);
            int title = c.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int trackNo = c.getColumnIndex(MediaStore.Audio.Media.TRACK);
            int displayName = -1, relativePath = -1, album = -1,
                    artist = -1, data = -1, duration = -1;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                album = c.getColumnIndex(MediaStore.Audio.Media.ALBUM);
                artist = c.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                relativePath = c.getColumnIndex(MediaStore.Audio.Media.RELATIVE_PATH);
                displayName = c.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
                duration = c.getColumnIndex(MediaStore.Audio.Media.DURATION);
            } else data = c.getColumnIndex(MediaStore.Audio.Media.DATA);

            long songId = c.getLong(id);
            long albumIDLong = c.getLong(albumId);
            long artistIdLong = c.getLong(artistId);
            String titleStr = c.getString(title);
            int trackNoInt = c.getInt(trackNo);

            String albumStr = null, artistStr = null,
                    relativePathStr = null, dataStr = null;
            long durationLong = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                albumStr = c.getString(album);
                artistStr = c.getString(artist);
                // Joins with File.separator, e.g. relative path "Music" and display name "001.mp3"
                // give "Music/001.mp3".
                relativePathStr = c.getString(relativePath) + File.separator + c.getString(displayName);
                durationLong = c.getLong(duration);
            } else dataStr = c.getString(data);

            String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? relativePathStr : dataStr;

            // A row with an id of 0 or less or an empty path gives null, which loadTracks skips.
            if (songId > 0 && !TextUtils.isEmpty(path)) {
                track = new QuranTrack();
                track.setId(songId);
                track.setAlbumId(albumIDLong);
                track.setArtistId(artistIdLong);
                track.setPath(path);
                track.setTitle(titleStr);
                track.setTrackNo(trackNoInt);
                // Below Q, album, artist, duration and the formatted time stay unset on the track.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    track.setAlbum(albumStr);
                    track.setArtist(artistStr);
                    track.setDuration(durationLong);
                    track.setTotalMsec(QuranUtils.formatDuration(durationLong));
                }
            }

            return track;
        }

        // A null or empty cursor gives null.
        return null;
    }

    public static List<QuranTrack> getTracksByIds(Context context, List<Long> ids) {
        if (ids == null || ids.size() == 0) return new ArrayList<QuranTrack>();

        // Ids are matched only against the cached list; this call may perform the first load.
        List<QuranTrack> tracks = loadTracks(context);
        if (tracks == null || tracks.size() == 0) return new ArrayList<QuranTrack>();

        List<QuranTrack> trackList = new ArrayList<QuranTrack>();
        if (ids.size() > 0) {
            // The result follows the order of ids rather than the track list; a repeated id adds
            // the same track again, and an unknown id adds nothing.
            for (long id : ids) {
                for (QuranTrack track : tracks) {
                    if (track != null && id == track.getId()) {
                        trackList.add(track);
                    }
                }
            }
        }

        return trackList;
    }

}
