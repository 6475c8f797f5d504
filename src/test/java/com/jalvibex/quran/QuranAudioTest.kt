package com.jalvibex.quran

import android.content.ComponentName
import android.content.Intent
import android.view.View
import app.media.AudioPlayer
import app.quran.core.QuranSettings
import com.jalvibex.quran.activities.QuranSurahActivity
import com.jalvibex.quran.databinding.ActivityQuranSurahBinding
import com.jalvibex.quran.models.QuranTrack
import com.jalvibex.quran.services.QuranAudioService
import com.nortetra.ramadan.kozalakug.AppDriver
import listeners.PlaybackCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.ReplacementServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuranAudioTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: QuranAudioService
    /** What the service told the screen, in order: "start 1", "highlight 1:2", "end". */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        ReplacementServer.start()
        // The player is one per process: each test starts with a new one.
        AudioPlayer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        service = Robolectric.buildService(QuranAudioService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, QuranAudioService::class.java), ComponentName(app, QuranAudioService::class.java), service.onBind(null))
        service.addCallback(object : PlaybackCallback {
            override fun progressChanged(percent: Int, positionMs: Int, durationMs: Int) {}
            override fun onCompletion() { events.add("end") }
            override fun onBufferingUpdate(percent: Int) {}
            override fun onError(what: Int, extra: Int) { events.add("error $what") }
            override fun onPrepared() {}
            override fun onPause(track: QuranTrack?) { events.add("pause") }
            override fun onStart(track: QuranTrack?) { events.add("start ${service.currentSurah}") }
            override fun onFileNotFound(surah: Int, ayah: Int) { events.add("missing $surah") }
            override fun onHighlight(surah: Int, ayah: Int) { events.add("highlight $surah:$ayah") }
        })
    }

    private fun openReader(): QuranSurahActivity = AppDriver.start(QuranSurahActivity::class.java,
        Intent(app, QuranSurahActivity::class.java).putExtra("page_name", 1).putExtra("surah_name", 1).putExtra("ayah_name", 1))

    private fun binding(reader: QuranSurahActivity): ActivityQuranSurahBinding =
        QuranSurahActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(reader) as ActivityQuranSurahBinding

    /** Runs the app's clock in small steps until the condition holds (the server answers on its own threads). */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; events: $events" }
            AppDriver.runFor(10)
            Thread.sleep(2)
        }
    }

    /** Job 1: play from the reader fetches the reciter's timing database and audio, plays, highlights, turns the page and saves the place. */
    @Test
    fun playFromTheReaderRecitesHighlightsAndTurnsPages() {
        val reader = openReader()
        val bar = binding(reader)
        waitUntil { bar.reciterSpinner.adapter?.count == 2 }
        bar.playLayout.performClick()
        waitUntil { "highlight 1:2" in events }
        assertTrue(File(app.filesDir, "reciter_one.db").exists())
        assertTrue(File(app.filesDir, "reciter_one/001.wav").exists())
        assertEquals(listOf("missing 1", "end", "start 1", "highlight 1:1", "highlight 1:2"), events)
        assertEquals(View.VISIBLE, bar.pauseLayout.visibility)
        // Surah 1 ends; surah 2 (page 2) follows, its file fetched in turn.
        waitUntil { "highlight 2:1" in events }
        assertEquals(1, bar.viewPagerContainerQuranSurah.currentItem)
        bar.pauseLayout.performClick()
        assertEquals(1, QuranSettings.getSurahCurrentPosition(app))
        assertEquals(1, QuranSettings.getAyahCurrentPosition(app))
        assertEquals(View.VISIBLE, bar.playLayout.visibility)
    }
}
