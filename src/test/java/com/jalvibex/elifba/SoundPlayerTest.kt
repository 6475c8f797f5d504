/*
 * Checks that SoundPlayer recovers from an error: a sound that never prepares and then fails must
 * leave the shared MediaPlayer able to load and start the next sound.
 */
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

@RunWith(RobolectricTestRunner::class)
class SoundPlayerTest {

    /** A sound whose loading fails must not keep the player from playing the next one. */
    @Test
    fun failedSoundDoesNotBlockTheNext() {
        val context = RuntimeEnvironment.getApplication()
        // The first sound never finishes preparing; the player then reports an error for it.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            ShadowMediaPlayer.MediaInfo(400, if (source == DataSource.toDataSource("http://x/bad.wav")) -1 else 0)
        }
        // Reads the static mediaPlayer field by reflection, so the test drives the same player
        // that SoundPlayer uses; renaming that field breaks the test.
        val player = SoundPlayer::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
            .get(null) as MediaPlayer
        SoundPlayer.getInstance().play(context, "http://x/bad.wav")
        // Raises the error by hand, because a source that never finishes preparing produces no
        // error on its own.
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)

        SoundPlayer.getInstance().play(context, "http://x/good.wav")
        // Runs the main looper so the good source's zero-delay preparation completes and playback
        // starts.
        ShadowLooper.idleMainLooper()
        assertEquals(DataSource.toDataSource("http://x/good.wav"), shadowOf(player).dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
    }
}
