/*
 * Plays recitation through QuranAudioService from the reader QuranSurahActivity, against the
 * replacement server, and checks what the service reports, downloads and saves. setUp builds one
 * service and makes binding to its intent return that same instance. It also registers a
 * PlaybackCallback that writes each report into events as a short string, so tests compare the
 * order of reports as plain lists. Playback runs on Robolectric's shadow media player, and the
 * reader's views are reached through its private binding. Server answers arrive on other threads,
 * so tests poll with waitUntil instead of running the clock for a fixed time.
 */
package com.jalvibex.quran

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.media.AudioPlayer
import app.quran.core.QuranSettings
import com.jalvibex.quran.activities.QuranSurahActivity
import com.jalvibex.quran.databinding.ActivityQuranSurahBinding
import com.jalvibex.quran.models.QuranTrack
import com.jalvibex.quran.models.jsons.Reciter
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.ReplacementServer
import app.quran.core.QuranUtils
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuranAudioTest {
    /**
     * The Robolectric application, used as the context for files, settings and intents.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: QuranAudioService
    /** What the service told the screen, in order: "start 1", "highlight 1:2", "end". */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        ReplacementServer.start()
        // The surah names the reader's pages read, as the Quran download leaves them.
        File("stubs/data/files/quran/all_surahs.json")
            .copyTo(File(QuranUtils.getFilesDirPath(app), "all_surahs.json"), overwrite = true)
        // The player is one per process: each test starts with a new one.
        AudioPlayer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Every media source gets a 2000 ms duration and no preparation delay in the shadow
        // player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // create() runs onCreate, so the service is ready before anything binds to it.
        service = Robolectric.buildService(QuranAudioService::class.java).create().get()
        // Binding to the service's intent then returns this instance's binder, so the reader
        // drives the same service the test inspects.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, QuranAudioService::class.java), ComponentName(app, QuranAudioService::class.java), service.onBind(null))
        service.addCallback(object : PlaybackCallback {
            override fun progressChanged(percent: Int, positionMs: Int, durationMs: Int) {}
            override fun onCompletion() { events.add("end") }
            override fun onBufferingUpdate(percent: Int) {}
            override fun onError(what: Int, extra: Int) { events.add("error $what") }
            override fun onPrepared() {}
            override fun onPause(track: QuranTrack?) { events.add("pause") }
            // Records the service's surah at the moment playback starts, which gives strings such
            // as "start 1".
            override fun onStart(track: QuranTrack?) { events.add("start ${service.currentSurah}") }
            override fun onFileNotFound(surah: Int, ayah: Int) { events.add("missing $surah") }
            override fun onHighlight(surah: Int, ayah: Int) { events.add("highlight $surah:$ayah") }
        })
    }

    /**
     * Opens the reader at page 1, surah 1, ayah 1 through the extras the reader reads.
     */
    private fun openReader(): QuranSurahActivity = AppDriver.start(QuranSurahActivity::class.java,
        Intent(app, QuranSurahActivity::class.java).putExtra("page_name", 1).putExtra("surah_name", 1).putExtra("ayah_name", 1))

    /**
     * Reads the reader's private binding field by reflection to reach its buttons, spinner and
     * pager.
     */
    private fun binding(reader: QuranSurahActivity): ActivityQuranSurahBinding =
        QuranSurahActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(reader) as ActivityQuranSurahBinding

    /** Runs the app's clock in small steps until the condition holds (the server answers on its own threads). */
    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is 15 s of wall-clock time; check throws with the first 40 events, showing
        // how far playback got.
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; events: ${events.take(40)}" }
            AppDriver.runFor(10)
            // The short sleep gives the server's threads time to answer between steps of the
            // clock.
            Thread.sleep(2)
        }
    }

    /** Job 1: play from the reader fetches the reciter's timing database and audio, plays, highlights, turns the page and saves the place. */
    @Test
    fun playFromTheReaderRecitesHighlightsAndTurnsPages() {
        val reader = openReader()
        val bar = binding(reader)
        // Two entries in the reciter spinner mean the reciter list has arrived, so play has a
        // reciter to use.
        waitUntil { bar.reciterSpinner.adapter?.count == 2 }
        bar.playLayout.performClick()
        waitUntil { "highlight 1:2" in events }
        assertTrue(File(app.filesDir, "reciter_one.db").exists())
        assertTrue(File(app.filesDir, "reciter_one/001.wav").exists())
        // Surah 1's file is first reported missing, followed by an end, before the fetched file
        // starts; only then come the ayah highlights.
        assertEquals(listOf("missing 1", "end", "start 1", "highlight 1:1", "highlight 1:2"), events)
        assertEquals(View.VISIBLE, bar.pauseLayout.visibility)
        // Surah 1 ends; surah 2 (page 2) follows, its file fetched in turn.
        waitUntil { "highlight 2:1" in events }
        // Pager item 1 is page 2, where surah 2 begins.
        assertEquals(1, bar.viewPagerContainerQuranSurah.currentItem)
        bar.pauseLayout.performClick()
        // The saved surah position is zero-based (QuranJobsTest sees surah 113 saved as 112), so 1
        // here means surah 2.
        assertEquals(1, QuranSettings.getSurahCurrentPosition(app))
        assertEquals(1, QuranSettings.getAyahCurrentPosition(app))
        assertEquals(View.VISIBLE, bar.playLayout.visibility)
    }

    /** Opens the reader, presses play and waits for the first ayah; the events so far are dropped. */
    private fun playing(): Pair<QuranSurahActivity, ActivityQuranSurahBinding> {
        val reader = openReader()
        val bar = binding(reader)
        waitUntil { bar.reciterSpinner.adapter?.count == 2 }
        bar.playLayout.performClick()
        waitUntil { "highlight 1:1" in events }
        // Clearing leaves only the reports that follow, so callers can match exact lists.
        events.clear()
        return reader to bar
    }

    /** Job 2: repeat each ayah once (tap), and replay the same surah at its end (two long presses). */
    @Test
    fun ayahAndTrackReplayModes() {
        val reader = openReader()
        val bar = binding(reader)
        waitUntil { bar.reciterSpinner.adapter?.count == 2 }
        bar.replayLayout.performClick()
        bar.replayLayout.performLongClick()
        bar.replayLayout.performLongClick()
        // All three presses come before play, so both modes are in force from the first ayah.
        bar.playLayout.performClick()
        waitUntil { "highlight 1:3" in events }
        // Ayahs 1 and 2 are each recited twice: the player goes back to the ayah's start once.
        assertEquals(listOf("start 1", "highlight 1:1", "start 1", "highlight 1:2", "start 1", "highlight 1:3"),
            events.dropWhile { !it.startsWith("start") })
        // After clearing, a new "highlight 1:1" can only come from surah 1 starting over.
        events.clear()
        waitUntil { "highlight 1:1" in events }
        // At the end of surah 1 the same surah starts again, not surah 2.
        assertEquals(listOf("highlight 1:1", "start 1"), events.takeLast(2))
        assertTrue(events.none { it.startsWith("start 2") || it.startsWith("highlight 2") })
    }

    /** Job 2: next and previous ayah move the recitation to that ayah's time. */
    @Test
    fun nextAndPreviousAyah() {
        val (_, bar) = playing()
        bar.nextLayout.performClick()
        // Next reports the new ayah's highlight and then a start.
        assertEquals(listOf("highlight 1:2", "start 1"), events)
        // The test takes 342 ms as the point where ayah 2 begins in the timing database served
        // here; the paused check below treats 584 ms as its end.
        assertTrue(service.currentPosition >= 342)
        // Lets playback run 60 ms, so previous is pressed partway into ayah 2.
        AppDriver.runFor(60)
        bar.previousLayout.performClick()
        // A start follows the highlight here too, so the highlight is second from the end.
        assertEquals("highlight 1:1", events[events.size - 2])
        assertTrue(service.currentPosition < 342)
        // Paused, next goes on from that ayah's time too.
        bar.pauseLayout.performClick()
        bar.nextLayout.performClick()
        assertTrue(service.currentPosition in 342 until 584)
    }

    private fun sendControl(requestCode: Int, action: String) {
        // FLAG_NO_CREATE makes getBroadcast return only a PendingIntent that already exists for
        // this request code and action. The !! therefore fails unless the service registered that
        // control.
        PendingIntent.getBroadcast(app, requestCode, Intent(action), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE)!!.send()
        // The 60 ms run delivers the broadcast to the service before the caller checks.
        AppDriver.runFor(60)
    }

    /** Job 3: the ongoing notification's buttons pause/play, skip and stop; losing audio focus pauses. */
    @Test
    fun notificationControlsAndAudioFocus() {
        playing()
        val notification = shadowOf(service).lastForegroundNotification
        // The service's foreground notification uses the custom layout.
        assertEquals(R.layout.custom_notification, notification.contentView.layoutId)
        // The play action toggles: the first send pauses and the second resumes.
        sendControl(5, QuranAudioService.getPlayAction(app))
        assertEquals(false, service.isPlaying)
        sendControl(5, QuranAudioService.getPlayAction(app))
        assertEquals(true, service.isPlaying)
        sendControl(6, QuranAudioService.getForwardAction(app))
        // Forward and backward move one ayah at a time, from 1 to 2 and back.
        assertEquals(2, service.currentAyah)
        sendControl(4, QuranAudioService.getBackwardAction(app))
        assertEquals(1, service.currentAyah)

        val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // This is the listener the service passed with its most recent audio focus request.
        val focusListener = shadowOf(audioManager).lastAudioFocusRequest.listener
        focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertEquals(false, service.isPlaying)
        focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(true, service.isPlaying)

        sendControl(81, QuranAudioService.getStopAction(app))
        assertEquals(false, service.isPlaying)
        // Stop takes the service out of the foreground, and the service stops itself.
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    private fun selectedIcon(row: View): Int =
        shadowOf((row.findViewById<ImageView>(R.id.imgSelected)).drawable).createdFromResId

    /** Job 4: the picker lists v1/reciters with the saved one checked; OK saves the choice, and the next play uses it. */
    @Test
    fun reciterPickerChoiceIsPlayedNext() {
        val reader = openReader()
        val bar = binding(reader)
        waitUntil { bar.reciterSpinner.adapter?.count == 2 }
        // Saved after the list has loaded, this reciter is the one the picker must show checked on
        // row 0.
        QuranSettings.saveReciter(app, Reciter().apply { index = 1; name = "Reciter One" })
        // A single ACTION_UP touch on the spinner is what opens the picker dialog.
        bar.reciterSpinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        AppDriver.runFor(10)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The dialog's list is measured and laid out by hand so its rows get view holders; without
        // this, findViewHolderForAdapterPosition gives null.
        list.measure(0, 0); list.layout(0, 0, 400, 400)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(R.drawable.quran_reciter_selected, selectedIcon(list.findViewHolderForAdapterPosition(0)!!.itemView))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Laid out again, so the rebinding after the click shows in the holders.
        list.measure(0, 0); list.layout(0, 0, 400, 400)
        assertEquals(R.drawable.quran_reciter_unselected, selectedIcon(list.findViewHolderForAdapterPosition(0)!!.itemView))
        dialog.findViewById<View>(R.id.btnPositive)!!.performClick()
        assertEquals("Reciter Two", QuranSettings.getReciter(app).name)
        // OK both saves the choice and closes the dialog.
        assertEquals(false, dialog.isShowing)

        bar.playLayout.performClick()
        waitUntil { "highlight 1:1" in events }
        // The next play carries the new reciter's name as the track artist and fetches audio into
        // that reciter's folder.
        assertEquals("Reciter Two", service.currentTrack.artist)
        assertTrue(File(app.filesDir, "reciter_two/001.wav").exists())
    }
}
