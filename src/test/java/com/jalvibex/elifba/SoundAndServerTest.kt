package com.jalvibex.elifba

import android.media.MediaPlayer
import org.robolectric.RuntimeEnvironment
import app.audio.SoundPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SoundAndServerTest {

    /** A sound whose loading fails must not keep the player from playing the next one. */
    @Test
    fun failedSoundDoesNotBlockTheNext() {
        val context = RuntimeEnvironment.getApplication()
        // The first sound never finishes preparing; the player then reports an error for it.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            ShadowMediaPlayer.MediaInfo(400, if (source == DataSource.toDataSource("http://x/bad.wav")) -1 else 0)
        }
        val player = SoundPlayer::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
            .get(null) as MediaPlayer
        SoundPlayer.getInstance().play(context, "http://x/bad.wav")
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)

        SoundPlayer.getInstance().play(context, "http://x/good.wav")
        ShadowLooper.idleMainLooper()
        assertEquals(DataSource.toDataSource("http://x/good.wav"), shadowOf(player).dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
    }

    /** The replacement server pages (_p from 0, _l) and filters lists from the query, and serves the media. */
    @Test
    fun serverPagesFiltersAndServesMedia() {
        val base = ReplacementServer.start()
        assertEquals("""["Jim"]""", names(URL("${base}v1/letter?_p=1&_l=3").readText()))
        assertEquals("""["Alif","Ba"]""", names(URL("${base}v1/letter?_p=0&_l=2").readText()))
        assertEquals("""["Ta"]""", names(URL("${base}v1/letter?pronunciation=t").readText()))
        val tone = URL("${base}tones/440.wav").openConnection() as HttpURLConnection
        assertEquals("audio/wav", tone.contentType)
        val image = URL("${base}files/eb/letter_ba.png").openConnection() as HttpURLConnection
        assertEquals(200, image.responseCode)
        assertEquals(404, (URL("${base}files/../v1/letter.json").openConnection() as HttpURLConnection).responseCode)
    }

    private fun names(json: String): String =
        Regex("\"name\": ?\"([^\"]+)\"").findAll(json).joinToString(",", "[", "]") { "\"${it.groupValues[1]}\"" }
}
