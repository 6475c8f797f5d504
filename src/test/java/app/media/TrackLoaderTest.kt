package app.media

import android.database.MatrixCursor
import android.provider.MediaStore.Audio.Media
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A MediaStore row becomes a track with its relative path and formatted duration (Android Q+). */
@RunWith(RobolectricTestRunner::class)
class TrackLoaderTest {

    private fun row(id: Long, relativePath: String?): MatrixCursor {
        val c = MatrixCursor(arrayOf(Media._ID, Media.ALBUM_ID, Media.ARTIST_ID, Media.TITLE,
            Media.TRACK, Media.ALBUM, Media.ARTIST, Media.RELATIVE_PATH, Media.DISPLAY_NAME,
            Media.DURATION))
        c.addRow(arrayOf<Any?>(id, 2L, 3L, "Al-Fatiha", 1, "Quran", "Reciter", relativePath,
            "001.mp3", 65_000L))
        c.moveToFirst()
        return c
    }

    @Test
    fun rowBecomesTrackAndRowsWithoutIdAreDropped() {
        val track = row(7, "Music/Quran").use { TrackLoader.readTrack(it) }!!
        assertEquals(7L, track.id)
        assertEquals("Music/Quran/001.mp3", track.path)
        assertEquals("01:05", track.totalMsec)
        assertNull(row(0, "Music/Quran").use { TrackLoader.readTrack(it) })
    }
}
