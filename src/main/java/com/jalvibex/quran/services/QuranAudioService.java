/*
 * A bound, foreground Android service that plays a playlist of recitation audio files, treating
 * playlist position i as surah i+1, and follows the ayah being heard by matching the player
 * position against per-ayah start times from a reciter's SQLite timing database. Clients bind
 * through LocalBinder, register PlaybackCallback listeners, set a playlist, and drive playback
 * with startPlayback, pausePlayback, playAyah, nextAyah and previousAyah. The notification's
 * buttons send broadcasts that controlReceiver routes to the same methods. While playing, two
 * main-thread handlers run self-rescheduling loops: reportProgress every 500 ms for progress and
 * the notification, and updateHighlight every 50 ms for ayah changes and per-ayah repeats. The
 * position and playlist are saved to QuranSettings on pause, stop and saveState and restored in
 * onCreate, and onCompletion applies the saved track replay mode when a file ends.
 */
package com.jalvibex.quran.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jalvibex.quran.R;
import com.jalvibex.quran.activities.QuranSurahActivity;
import com.jalvibex.quran.models.QuranAyahTimeInfo;
import com.jalvibex.quran.models.QuranTrack;
import com.jalvibex.quran.models.jsons.Reciter;

import app.media.AudioPlayer;

import app.remoteconfig.ContextUtils;

import listeners.PlaybackCallback;
import app.playback.PlaybackPreparedListener;

import app.quran.core.AyahReplayMode;
import app.quran.core.QuranConstants;
import app.quran.core.QuranSettings;
import app.quran.core.QuranUtils;
import app.quran.core.ReplayMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The service registers itself in initPlayer as the player's completion, buffering and prepared
 * listener and as the audio focus listener, so those events arrive as the methods below.
 */
public class QuranAudioService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, PlaybackPreparedListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * Every startForeground call passes this same id, so each updateNotification replaces the one
     * notification instead of posting another.
     */
    private static final int NOTIFICATION_ID = 8010;
    private static final String NOTIFICATION_CHANNEL_ID = "7090";

    // player
    private AudioPlayer player;

    // listeners
    private final ArrayList<PlaybackCallback> callbacks = new ArrayList<>();
    /**
     * Runs the reportProgress loop on the main thread. It is kept apart from highlightHandler
     * because reportProgress clears every message on this handler, which would otherwise also
     * cancel the highlight loop.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    /**
     * Returned from onBind; clients call getService on it to reach this instance directly.
     */
    private final IBinder binder = new LocalBinder();

    // logic
    private QuranTrack currentTrack;
    /**
     * The code treats position i as surah i+1: playAyah reads playlist.get(surah - 1), and
     * loadTimings queries sura trackIndex + 1.
     */
    private List<QuranTrack> playlist = new ArrayList<>();
    /**
     * Index of currentTrack in playlist; it is saved and restored as the surah position.
     */
    private int trackIndex = 0;

    /**
     * Set only when a focus loss pauses active playback, so a later focus gain does not start
     * audio the user had paused.
     */
    private boolean resumeOnFocus = false;
    /**
     * True when the player's data source must be set from currentTrack before the next play.
     * startPlayback, playAyah and pausePlayback clear it, so resuming after a pause keeps the
     * paused position.
     */
    private boolean trackChanged = false;

    // audio focus
    private void pauseOnFocusLoss(){
        // Only active playback is paused and remembered; an already paused player is left alone.
        if(isPlaying()){
            resumeOnFocus = true;
            pausePlayback();
        }
    }

    private void resumeAfterFocusGain(){
        if(resumeOnFocus){
            // startPlayback runs before the flag is cleared. If it returns early on a missing
            // file, the flag is still cleared, so the next gain does not retry.
            startPlayback();
            resumeOnFocus = false;
        }
    }

    // timing sync
    private void reportProgress() {
        // Returning here ends the 500 ms loop. Once paused or stopped, no further report is posted
        // until playback starts again.
        if(!isPlaying()){
            return;
        }

        final float total = getDuration();
        final float offset = getCurrentPosition();
        // Example: a position of 30000 ms in a 120000 ms file gives (30000 / 120000) * 100 = 25.
        // Float division keeps the fraction that int division would drop to 0.
        final int percent = (int)((offset / total) * 100);
        for(final PlaybackCallback callback : callbacks){
            callback.progressChanged(percent, getCurrentPosition(), getDuration());
        }
        // Reschedules itself every 500 ms only while playing. A call from startPlayback or
        // playAyah replaces the pending report, so only one chain runs.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> reportProgress(), 500);
        updateNotification();
    }

    // play
    private void prepareTrack() {
        // Only points the player at the current track's file. The start position is set separately
        // by playAyah, and the caller then calls play.
        if(currentTrack == null){
            return;
        }
        if(player != null){
            player.setDataSource(currentTrack.getPath());
        }
    }

    private void playNextTrack(){
        // nextTrack advances trackIndex and reloads timings as a side effect, so trackIndex
        // already names the new track here.
        final QuranTrack nextTrack = nextTrack();
        if(nextTrack != null) {
            currentTrack = nextTrack;
            // The next track starts at its first ayah, so the position saved or reported for it
            // (as to onFileNotFound) is not the last ayah of the previous one.
            currentSurah = trackIndex + 1;
            currentAyah = 1;
            trackChanged = true;
            startPlayback();
        }
        else{

            // At the end of the playlist nothing else is queued: listeners get onCompletion, and
            // the notification is refreshed to show the stopped state.
            for(final PlaybackCallback callback : callbacks){
                callback.onCompletion();
            }

            updateNotification();
        }
    }

    // replay mode
    private AyahReplayMode replayMode;

    /**
     * Resets the repeat counter that updateHighlight counts down for the ayah in currentAyah: 1
     * for REPLAY_ONE and 2 for REPLAY_TWO. REPLAY_LOOP ignores the counter, and any other mode
     * leaves the fields unchanged.
     */
    private void applyReplayMode(final AyahReplayMode replayMode){

        if(replayMode == AyahReplayMode.NO_REPLAY){
            replayAyah = -1;
            replayCount = 0;
        }
        else if(replayMode == AyahReplayMode.REPLAY_ONE){
            replayAyah = currentAyah;
            replayCount = 1;
        }
        else if(replayMode == AyahReplayMode.REPLAY_TWO){
            replayAyah = currentAyah;
            replayCount = 2;
        }
        else if(replayMode == AyahReplayMode.REPLAY_LOOP){
            replayAyah = currentAyah;
            replayCount = 999;
        }

    }

    private void replayPlaylist(){

        // Used for REPLAY_ALL. nextTrack moves trackIndex forward, so playAyah(trackIndex + 1, 1)
        // plays the following surah from ayah 1; after the last track it wraps to the first.
        // Example: with 3 tracks and trackIndex 2, nextTrack returns null and playAyah(1, 1)
        // starts over.
        final QuranTrack nextTrack = nextTrack();
        if(nextTrack != null) {
            playAyah(trackIndex + 1, 1);
        }
        else{
            playAyah(1, 1);
        }

    }

    private void replayTrack(){
        // Used for REPLAY_ONE: plays the same track through startPlayback, leaving currentTrack
        // and trackChanged as they are.
        startPlayback();
    }

    // notification
    private void updateNotification() {
        // Both views are filled identically from the same layout, one for the collapsed and one
        // for the expanded notification.
        RemoteViews normalView = new RemoteViews(getPackageName(), R.layout.custom_notification);
        RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.custom_notification);

        normalView.setImageViewResource(R.id.imgLogo, R.drawable.ic_notification_logo);
        bigView.setImageViewResource(R.id.imgLogo, R.drawable.ic_notification_logo);

        normalView.setImageViewResource(R.id.img_play_stop, R.drawable.ic_notification_stop);
        bigView.setImageViewResource(R.id.img_play_stop, R.drawable.ic_notification_stop);

        normalView.setImageViewResource(R.id.img_previous, R.drawable.ic_notification_back);
        bigView.setImageViewResource(R.id.img_previous, R.drawable.ic_notification_back);

        if (currentTrack != null) {
            // With a track, the views show its title and artist. The play/pause button shows the
            // action a tap performs: the pause icon while playing, the play icon otherwise.
            normalView.setTextViewText(R.id.txtTrackName, currentTrack.getTitle());
            bigView.setTextViewText(R.id.txtTrackName, currentTrack.getTitle());

            normalView.setTextViewText(R.id.txtReciterName, currentTrack.getArtist());
            bigView.setTextViewText(R.id.txtReciterName, currentTrack.getArtist());

            // set play/pause resource
            if(isPlaying()) {
                // pause resource
                normalView.setImageViewResource(R.id.img_audio_play_pause, R.drawable.ic_notification_pause);
                bigView.setImageViewResource(R.id.img_audio_play_pause, R.drawable.ic_notification_pause);
            }
            else{
                normalView.setImageViewResource(R.id.img_audio_play_pause, R.drawable.ic_notification_play);
                bigView.setImageViewResource(R.id.img_audio_play_pause, R.drawable.ic_notification_play);
            }
        }
        else{
            // Without a track, the text fields are blanked and the button always offers play.
            normalView.setTextViewText(R.id.txtTrackName, "");
            bigView.setTextViewText(R.id.txtTrackName, "");

            normalView.setTextViewText(R.id.txtReciterName, "");
            bigView.setTextViewText(R.id.txtReciterName, "");

            normalView.setImageViewResource(R.id.img_audio_play_pause, R.drawable.ic_notification_play);
            bigView.setImageViewResource(R.id.img_audio_play_pause, R.drawable.ic_notification_play);
        }

        // Position and duration come from the player and are 0 before initPlayer has run, as in
        // the first call from onCreate.
        normalView.setTextViewText(R.id.txtPlayingTime, QuranUtils.formatDuration(getCurrentPosition()) + "/" + QuranUtils.formatDuration(getDuration()));
        bigView.setTextViewText(R.id.txtPlayingTime, QuranUtils.formatDuration(getCurrentPosition()) + "/" + QuranUtils.formatDuration(getDuration()));

        PendingIntent pendingIntent;
        // Each button fires a broadcast with one of the action strings that controlReceiver
        // filters on. The strings here and in onCreate must come from the same helpers.
        Intent intent = new Intent(getBackwardAction(getApplicationContext()));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            // Each button uses its own request code so the PendingIntents stay distinct. From
            // Android S onward, a mutability flag is required; the broadcasts' intents are
            // implicit, which Android 14 allows only in immutable PendingIntents.
            pendingIntent = PendingIntent.getBroadcast(this, 4, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        else{
            pendingIntent = PendingIntent.getBroadcast(this, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        normalView.setOnClickPendingIntent(R.id.btn_previous, pendingIntent);
        bigView.setOnClickPendingIntent(R.id.btn_previous, pendingIntent);

        intent = new Intent(getPlayAction(getApplicationContext()));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getBroadcast(this, 5, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        else{
            pendingIntent = PendingIntent.getBroadcast(this, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        normalView.setOnClickPendingIntent(R.id.btn_audio_play_pause, pendingIntent);
        bigView.setOnClickPendingIntent(R.id.btn_audio_play_pause, pendingIntent);

        intent = new Intent(getForwardAction(getApplicationContext()));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getBroadcast(this, 6, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        else{
            pendingIntent = PendingIntent.getBroadcast(this, 6, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        normalView.setOnClickPendingIntent(R.id.img_forward, pendingIntent);
        bigView.setOnClickPendingIntent(R.id.img_forward, pendingIntent);

        intent = new Intent(getStopAction(getApplicationContext()));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getBroadcast(this, 81, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        else{
            pendingIntent = PendingIntent.getBroadcast(this, 81, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        normalView.setOnClickPendingIntent(R.id.img_stop, pendingIntent);
        bigView.setOnClickPendingIntent(R.id.img_stop, pendingIntent);

        // Tapping the notification body opens QuranSurahActivity; SINGLE_TOP reuses that activity
        // when it is already on top of its task.
        Intent intentStartActivity = new Intent(this, QuranSurahActivity.class);
        intentStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getActivity(
                    this,
                    2,
                    intentStartActivity,
                    PendingIntent.FLAG_MUTABLE);
        }
        else{
            pendingIntent = PendingIntent.getActivity(
                    this,
                    2,
                    intentStartActivity,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        normalView.setOnClickPendingIntent(R.id.notification_layout, pendingIntent);
        bigView.setOnClickPendingIntent(R.id.notification_layout, pendingIntent);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.ic_stat_device_access_time);
        mBuilder.setTicker(getString(R.string.quran_radio_audio_title));
        mBuilder.setContentTitle(getString(R.string.quran_radio_audio_title));
        mBuilder.setCustomContentView(normalView);
        mBuilder.setCustomBigContentView(bigView);

        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        NotificationManager mManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Creating a channel whose id already exists does not fail, so repeating this on every
            // update is allowed. Sound, lights and vibration are off because reportProgress
            // refreshes the notification every 500 ms.
            CharSequence name = "Channel human readable title";

            int importance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            if (mManager != null) {
                mManager.createNotificationChannel(notificationChannel);
            }
        }

        // Each call keeps the service in the foreground and replaces the notification with the
        // same id; this is how the views above get refreshed.
        startForeground(NOTIFICATION_ID, mBuilder.build());
    }

    // Foreground Service
    private void stopService(){
        // Pausing first also saves the position and notifies listeners through pausePlayback. Then
        // the notification is removed and the service stops.
        if(isPlaying()){
            pausePlayback();
        }
        stopForeground(true);
        stopSelf();
    }

    /**
     * Makes the saved original list hold the same ids as the current list: ids gone from the
     * current list are dropped, and new ones are appended after the kept ones in their original
     * order. Example: original [5, 7, 9] and current [9, 5, 11] give [5, 9] after removal and [5,
     * 9, 11] after adding.
     */
    private void syncPlayerLists(){

        List<Long> playerCurrentList = QuranSettings.getPlayerCurrentList(this);
        List<Long> playerOriginalList = QuranSettings.getPlayerOriginalList(this);


        // Find any items in playerOriginalList that don't exist in playerCurrentList.
        List<Long> itemsToRemove = new ArrayList<>();
        // Removals are collected first and applied after the loop, because removing from a list
        // while iterating it with for-each throws ConcurrentModificationException.
        for (Long id : playerOriginalList) {
            if (!playerCurrentList.contains(id)) {
                itemsToRemove.add(id); // Mark for removal
            }
        }
        // Now remove the collected items from playerOriginalList.
        for (Long id : itemsToRemove) {
            // remove receives a Long object, so it removes that element by value, not by index.
            playerOriginalList.remove(id);
        }


        // Find any items in playerCurrentList that don't exist in playerOriginalList.
        List<Long> itemsToAdd = new ArrayList<>();
        // The unboxed id is boxed again for contains, so the comparison is by value.
        for (long id : playerCurrentList) {
            if (!playerOriginalList.contains(id)) {
                itemsToAdd.add(id); // Collect new items
            }
        }
        // Add all collected items to playerOriginalList at once.
        if (itemsToAdd.size() > 0){
            playerOriginalList.addAll(itemsToAdd);
        }

        //save
        QuranSettings.savePlayerOriginalList(this, new ArrayList<>(playerOriginalList));
    }

    private int pendingSurah = -1;
    /**
     * Handles taps on the notification buttons. It runs on the main thread, as both handlers do,
     * so it works on the same fields without locking.
     */
    private final BroadcastReceiver controlReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, Intent intent) {

            final String action = intent.getAction();
            if (action == null) {
                return;
            }

            // One action both pauses and resumes, matching the single play/pause button.
            if(action.equals(getPlayAction(getApplicationContext()))){
                if(isPlaying()){
                    pausePlayback();
                }
                else{
                    startPlayback();
                }
            }
            else if(action.equals(getBackwardAction(getApplicationContext()))){

                previousAyah();
            }
            else if(action.equals(getForwardAction(getApplicationContext()))){

                nextAyah();

            }
            else if (action.equals(getStopAction(getApplicationContext()))) {
                stopService();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // The notification is shown first, before the player exists, so the service is in the
        // foreground at once. It shows blank track text and a position and duration of 0 until
        // playback starts.
        updateNotification();

        initPlayer();
        // Restores the playlist and position saved by saveState, pausePlayback or stopPlayback.
        // currentSurah is derived from the track index, not stored separately.
        playlist = QuranSettings.getPlayerCurrentTracks(QuranAudioService.this);
        trackIndex = QuranSettings.getSurahCurrentPosition(QuranAudioService.this);
        this.currentSurah = trackIndex + 1;
        currentAyah = QuranSettings.getAyahCurrentPosition(QuranAudioService.this);

        // Timings are loaded for surah trackIndex + 1, so trackIndex must be restored first.
        loadTimings();

        if(playlist != null && playlist.size() > 0){

            // A saved index outside the restored playlist leaves currentTrack null, and
            // startPlayback then does nothing until a playlist is set.
            if(trackIndex >= 0 && trackIndex < playlist.size()){
                currentTrack = playlist.get(trackIndex);
                // trackChanged makes the first play set the data source from this restored track.
                trackChanged = true;
            }
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(getPlayAction(getApplicationContext()));
        filter.addAction(getBackwardAction(getApplicationContext()));
        filter.addAction(getForwardAction(getApplicationContext()));
        filter.addAction(getStopAction(getApplicationContext()));
        // Notification buttons send broadcasts with these actions, so the receiver must be
        // registered for the notification controls to work. Only the app's own broadcasts reach it.
        ContextCompat.registerReceiver(this, controlReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The ayah replay mode is restored and its counter primed, since updateHighlight reads
        // both.
        this.replayMode = QuranSettings.getAyahReplayMode(QuranAudioService.this);
        applyReplayMode(this.replayMode);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
        for(final PlaybackCallback callback : callbacks){
            callback.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {

        if(currentTrack != null) {
            currentTrack.setPlaying(false);
        }

        // The track replay mode is read from settings at each completion, so a change takes effect
        // at the next file end. A mode other than the three listed does nothing, and playback
        // stays ended.
        final ReplayMode replayMode = QuranSettings.getReplayMode(QuranAudioService.this);
        if(replayMode == ReplayMode.NO_REPLAY){
            playNextTrack();
        }
        else if(replayMode == ReplayMode.REPLAY_ALL){
            replayPlaylist();
        }
        else if(replayMode == ReplayMode.REPLAY_ONE){
            replayTrack();
        }

    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        // Intents without an action, including the null intent a restarted service can receive, go
        // straight to the default handling.
        if(intent == null || intent.getAction() == null){
            return super.onStartCommand(intent, flags, startId);
        }

        String action = intent.getAction();

        // The start action only shows the notification; it does not begin playback.
        if(getStartAction(getApplicationContext()).equals(action)){
            updateNotification();
        }else if(getPauseAction(getApplicationContext()).equals(action)) {
            pausePlayback();
        }
        else if(getPlayAction(getApplicationContext()).equals(action)) {
            startPlayback();
        }
        else if(getStopAction(getApplicationContext()).equals(action)) {
            stopService();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onError(int what, int extra) {

        for(final PlaybackCallback callback : callbacks){
            callback.onError(what, extra);
        }

        // Errors are only forwarded to listeners; playback state and the notification are left as
        // they are.
        return false;
    }

    @Override
    public void onPrepared() {
        for(final PlaybackCallback callback : callbacks){
            callback.onPrepared();
        }

        // Starts the progress loop once the player reports it is prepared.
        reportProgress();

        updateNotification();
    }

    /**
     * ArrayList.remove removes only the first matching entry, so a callback added twice stays
     * registered once; addCallback does not check for duplicates.
     */
    public void removeCallback(PlaybackCallback callback){
        this.callbacks.remove(callback);
    }

    /**
     * Persists what onCreate restores, then aligns the saved original id list with the saved
     * current one through syncPlayerLists.
     */
    public void saveState(){
        QuranSettings.savePlayerCurrentTracks(QuranAudioService.this, playlist);
        QuranSettings.saveSurahCurrentPosition(QuranAudioService.this, trackIndex);
        QuranSettings.saveAyahCurrentPosition(QuranAudioService.this, this.currentAyah);
        syncPlayerLists();
    }

    public void setReplayMode(final AyahReplayMode replayMode){
        this.replayMode = replayMode;
        applyReplayMode(this.replayMode);
    }

    public void setPlaylist(List<QuranTrack> playlist){
        this.playlist = playlist;

        // A null or empty list is stored, but currentTrack and the position are left as they were.
        if(this.playlist != null && this.playlist.size() > 0){
            // A new playlist always restarts from the first track, so the position is reset too.
            this.currentTrack = this.playlist.get(0);
            this.trackChanged = true;
            this.trackIndex = 0;
            this.currentSurah = 1;
            this.currentAyah = 1;
            loadTimings();
        }
    }

    public void stopPlayback(){

        // The position is saved before currentSurah and currentAyah are set to 0. With 0, the
        // range checks in nextAyah and previousAyah make them do nothing until playAyah or
        // setPlaylist sets a position again.
        if(isPlaying()) {
            pausePlayback();
        }

        if(player != null){
            player.stop();
        }

        highlightHandler.removeCallbacksAndMessages(null);

        QuranSettings.saveSurahCurrentPosition(QuranAudioService.this, trackIndex);
        QuranSettings.saveAyahCurrentPosition(QuranAudioService.this, this.currentAyah);

        this.currentSurah = 0;
        this.currentAyah = 0;

        // Clearing the highlight makes the next updateHighlight report the current ayah as a
        // change again.
        this.highlightedSurah = -1;
        this.highlightedAyah = -1;


    }

    public void addCallback(final PlaybackCallback callback){
        callbacks.add(callback);
    }

    public int getCurrentAyah(){
        return this.currentAyah;
    }

    public int getCurrentPosition() {
        if(player == null){
            return 0;
        }
        return player.getCurrentPosition();
    }

    public int getDuration() {
        if(player == null){
            return 0;
        }
        return player.getDuration();
    }

    public int getCurrentSurah(){
        return this.currentSurah;
    }

    public QuranTrack getCurrentTrack() {
        return currentTrack;
    }

    public List<QuranTrack> getPlaylist(){
        return this.playlist;
    }

    public boolean isPlaying() {
        if(player == null){
            return false;
        }
        return player.isPlaying();
    }

    public boolean isPreparing(){
        if(player == null){
            return false;
        }
        return player.isPreparing();
    }

    /**
     * Advances trackIndex when a later track exists and reloads the timings for it, so calling
     * this changes state. At the last track, or with an empty playlist, it returns null and leaves
     * trackIndex as it is.
     */
    public QuranTrack nextTrack(){

        QuranTrack next;

        final int size = this.playlist.size();

        // playlist empty?
        if (size == 0) {

            next = null;

        } else if ((this.trackIndex + 1) < size) {

            trackIndex++;
            loadTimings();

            if(trackIndex >= size){

                next = null;

            } else {

                next = this.playlist.get(trackIndex);
            }

        } else {

            next = null;
            // return no track
        }
        return next;
    }

    public void nextAyah(){

        // Works only from a valid position, currentSurah in 1..114 and currentAyah in 1..286.
        // After stopPlayback (both 0), or before any position is set (-1), nothing happens.
        if(this.currentSurah < 1 || this.currentSurah > 114){
            return;
        }

        if(this.currentAyah < 1 || this.currentAyah > 286){
            return;
        }

        // At the last ayah of a surah, as given by ayahCounts, playback moves to ayah 1 of the
        // next surah; at surah 114 it stops here. Example: if ayahCounts[currentSurah - 1] is 7
        // and currentAyah is 7, then 8 > 7 selects this branch.
        if(this.currentAyah + 1 > QuranConstants.ayahCounts[this.currentSurah - 1]){

            int nextSurah;

            if(this.currentSurah + 1 > 114){
                return;
            }

            // Pausing first makes playAyah take its not-playing branch, so the next surah's file
            // is prepared and starts without a seek position.
            pausePlayback();

            nextSurah = this.currentSurah + 1;

            playAyah(nextSurah, 1);

        }
        else {
            // currentAyah advances even when no timing row matches it. playAyah runs only for an
            // ayah that has a start time; otherwise the audio position stays where it is.
            this.currentAyah++;
            if (ayahTimings != null && ayahTimings.size() > 0) {
                for (QuranAyahTimeInfo ayahInfo : ayahTimings) {
                    if (ayahInfo.getAyah() == this.currentAyah) {
                        playAyah(this.currentSurah, this.currentAyah);
                    }
                }
            }

        }

    }

    public void pausePlayback() {

        // With no current track nothing happens, not even saving the position.
        if(currentTrack == null) {
            return;
        }
        currentTrack.setPlaying(false);

        if(player != null){
            player.pause();
        }

        // Clearing trackChanged means the next startPlayback resumes the same source instead of
        // setting it again.
        trackChanged = false;

        updateNotification();

        for(final PlaybackCallback callback : callbacks){
            callback.onPause(currentTrack);
        }

        // Resetting the highlight and stopping its loop makes the first updateHighlight after
        // resuming report the current ayah again.
        highlightedSurah = -1;
        highlightedAyah = -1;

        highlightHandler.removeCallbacksAndMessages(null);

        // Saving on every pause lets onCreate restore this position.
        QuranSettings.saveSurahCurrentPosition(QuranAudioService.this, trackIndex);
        QuranSettings.saveAyahCurrentPosition(QuranAudioService.this, this.currentAyah);
    }

    public void previousAyah(){
        // Mirrors nextAyah with the same range checks. Example: at surah 3, ayah 1 it pauses and
        // plays the last ayah of surah 2, taken from ayahCounts[1]; at surah 1, ayah 1 it does
        // nothing.
        if(this.currentSurah < 1 || this.currentSurah > 114){
            return;
        }

        if(this.currentAyah < 1 || this.currentAyah > 286){
            return;
        }

        if(this.currentAyah - 1 == 0){

            int previousSurah;

            if(this.currentSurah - 1 == 0){
                return;
            }

            pausePlayback();

            previousSurah = this.currentSurah - 1;

            playAyah(previousSurah, QuranConstants.ayahCounts[previousSurah - 1]);

        }
        else{
            // As in nextAyah, currentAyah moves back even without a timing row, but only a
            // matching row seeks the audio.
            this.currentAyah--;
            if(ayahTimings != null && ayahTimings.size() > 0) {
                for (QuranAyahTimeInfo ayahInfo : ayahTimings) {
                    if(ayahInfo.getAyah() == this.currentAyah){
                        playAyah(this.currentSurah, this.currentAyah);
                    }
                }
            }
        }

    }

    /**
     * Selects playlist entry surah - 1 and moves playback to the ayah's start time from the timing
     * table. An empty playlist, a surah past the playlist end or an empty path changes nothing.
     */
    public void playAyah(final int surah, final int ayah){

        if(playlist == null || playlist.size() == 0){
            return;
        }

        if(surah > playlist.size()){
            return;
        }

        final QuranTrack track = playlist.get(surah - 1);
        if(TextUtils.isEmpty(track.getPath())){
            return;
        }

        // A file missing from disk stops here: playback is paused, listeners get onFileNotFound
        // and then onCompletion, and currentSurah, currentAyah and trackIndex keep their old
        // values.
        if(!new File(track.getPath()).exists()){

            if(isPlaying()) {
                pausePlayback();
            }

            for(final PlaybackCallback callback : callbacks){
                callback.onFileNotFound(surah, ayah);
                callback.onCompletion();
            }

            updateNotification();

            return;
        }

        // trackChanged is compared with currentSurah before it is overwritten, and it may already
        // be true from earlier state such as a restored track.
        if(this.currentSurah != surah){
            this.trackChanged = true;
        }

        this.currentSurah = surah;
        this.currentAyah = ayah;

        trackIndex = surah - 1;

        currentTrack = playlist.get(trackIndex);

        // Timings are reloaded for the new trackIndex before they are searched for the ayah.
        loadTimings();

        if(isPlaying()){

            // Playing a different file: pause, switch the data source, then hand the ayah's start
            // time to setSeekPosition for the new source.
            if(trackChanged){

                pausePlayback();
                prepareTrack();

                if(ayahTimings != null && ayahTimings.size() > 0) {
                    for (QuranAyahTimeInfo ayahInfo : ayahTimings) {
                        if (ayahInfo.getAyah() == ayah) {
                            // Play from the time in milliseconds
                            if (player != null) {
                                player.setSeekPosition(ayahInfo.getTime());
                                Log.d("EASYAD_MODULE", "setPlayPositionInMilliSeconds time:" + ayahInfo.getTime());
                                break;
                            }
                        }
                    }
                }

            }
            else{

                // Same file while playing: seekTo moves within the running audio. Example: with a
                // row (ayah 3, time 41000) and ayah 3 requested, the player seeks to 41000 ms;
                // with no row for the ayah, the position is unchanged.
                if(ayahTimings != null && ayahTimings.size() > 0) {
                    for (QuranAyahTimeInfo ayahInfo : ayahTimings) {
                        if (ayahInfo.getAyah() == ayah) {
                            if(player != null){
                                // Play from the time in milliseconds
                                player.seekTo(ayahInfo.getTime());
                                break;
                            }
                        }
                    }
                }

            }

        }
        else{

            if(trackChanged){
                prepareTrack();
            }

            // Not playing: a later ayah uses its row's time if one exists. Ayah 1 of the same file
            // restarts from 0, and ayah 1 of a new file gets no seek position.
            if(ayah > 1){

                if(ayahTimings != null && ayahTimings.size() > 0) {
                    for (QuranAyahTimeInfo ayahInfo : ayahTimings) {
                        if (ayahInfo.getAyah() == ayah) {
                            // Play from the time in milliseconds
                            if (player != null) {
                                player.setSeekPosition(ayahInfo.getTime());
                                Log.d("EASYAD_MODULE", "setPlayPositionInMilliSeconds time:" + ayahInfo.getTime());
                                break;
                            }
                        }
                    }
                }

            }
            else if(!trackChanged && player != null){
                player.setSeekPosition(0);
            }

        }

        // Play is called on every path that got this far, including the seek-only path while
        // already playing.
        if(player != null){
            player.play();
        }

        currentTrack.setPlaying(true);

        trackChanged = false;

        reportProgress();

        updateHighlight();

        updateNotification();

        for(final PlaybackCallback callback : callbacks){
            callback.onStart(currentTrack);
        }

    }

    /**
     * Finds the ayah being heard by scanning ayahTimings, expected in ascending time order, for
     * the last row whose time is at or before the current position. Example: rows at 0, 5000 and
     * 9000 ms for ayahs 1, 2 and 3 with a position of 6000 match the first two and stop at the
     * third, so ayah 2 is chosen with surahCompleted true.
     */
    private void updateHighlight(){

        // Not playing ends the loop and drops any pending run, so a paused player is not polled.
        if(!isPlaying()){

            highlightHandler.removeCallbacksAndMessages(null);

            return;
        }

        if(isPreparing()){
            // While the player is preparing, the scan is postponed and retried in 50 ms.
            highlightHandler.postDelayed(() -> updateHighlight(), 50);
            return;
        }

        boolean surahFound = false;
        int ayahHighlight = -1;
        int surahHighlight = -1;
        boolean surahCompleted = false;
        int index = 0;
        boolean isAyahChanged = false;

        float currentPositionOfSurahInStreamingTime = getCurrentPosition();

        for(QuranAyahTimeInfo ayahInfo : ayahTimings){

            // A position before the first row's time picks that first row with surahCompleted
            // false, so no replay is triggered before any ayah has finished.
            if(index == 0 && currentPositionOfSurahInStreamingTime < ayahInfo.getTime()){
                surahHighlight = ayahInfo.getSura();
                ayahHighlight = ayahInfo.getAyah();

                surahFound = true;
                surahCompleted = false;
                isAyahChanged = true;
                break;
            }

            if(currentPositionOfSurahInStreamingTime >= ayahInfo.getTime()){

                surahHighlight = ayahInfo.getSura();
                ayahHighlight = ayahInfo.getAyah();

                index++;

                surahFound = true;
                surahCompleted = true;
                isAyahChanged = true;

                continue;
            }

            // The first row later than the position ends the scan.
            break;
        }

        if(surahFound){

            // Only a change from the last reported ayah acts; seeing the same ayah again every 50
            // ms does nothing.
            if(surahHighlight != highlightedSurah || ayahHighlight != highlightedAyah){

                this.highlightedSurah = surahHighlight;
                this.highlightedAyah = ayahHighlight;


                // A change means the ayah in currentAyah, not yet advanced, has just finished, so
                // repeats happen here. In REPLAY_ONE a counter of 1 replays it and drops to 0; the
                // next change resets it to 1 and moves on, so each ayah is heard twice. REPLAY_TWO
                // counts 2 then 1 the same way, so each ayah is heard three times.
                if(isAyahChanged && surahCompleted){

                    int repeatSurah;
                    int repeatAyah;

                    if(replayMode == AyahReplayMode.REPLAY_ONE){
                        if(replayCount == 1){

                            // The highlight is set to the replayed ayah, so the scan after the
                            // seek finds the same ayah and does not count it as a change.
                            highlightedSurah = currentSurah;
                            highlightedAyah = currentAyah;

                            replayCount--;

                            Log.d("EASYAD_MODULE", "repeat surah:" + currentSurah + ", repeat ayah:" + currentAyah);
                            playAyah(currentSurah, currentAyah);

                            return;
                        }
                        replayCount = 1;
                    }
                    else if(replayMode == AyahReplayMode.REPLAY_TWO){
                        if(replayCount == 1 || replayCount == 2){

                            highlightedSurah = currentSurah;
                            highlightedAyah = currentAyah;

                            replayCount--;

                            Log.d("EASYAD_MODULE", "repeat surah:" + currentSurah + ", repeat ayah:" + currentAyah);
                            playAyah(currentSurah, currentAyah);

                            return;
                        }
                        replayCount = 2;
                    }
                    else if(replayMode == AyahReplayMode.REPLAY_LOOP){

                        // REPLAY_LOOP ignores replayCount and replays the same ayah at every
                        // change, so playback does not advance past it.
                        highlightedSurah = currentSurah;
                        highlightedAyah = currentAyah;

                        repeatSurah = currentSurah;
                        repeatAyah = currentAyah;

                        Log.d("EASYAD_MODULE", "repeat surah:" + currentSurah + ", repeat ayah:" + currentAyah);
                        playAyah(repeatSurah, repeatAyah);

                        return;
                    }
                }

                // 999 marks the end of the surah timings
                if(ayahHighlight == 999) {

                    // Reaching that marker stops the highlight loop and resets the repeat counter;
                    // no onHighlight is sent for it.
                    highlightHandler.removeCallbacksAndMessages(null);

                    Log.d("EASYAD_MODULE", "ayahHighlight=999");
                    applyReplayMode(replayMode);

                    return;
                }


                // currentSurah comes from trackIndex rather than the row's sura, and currentAyah
                // follows the audio, so nextAyah and previousAyah step from the ayah actually
                // heard.
                currentSurah = trackIndex + 1;
                currentAyah = ayahHighlight;

                for(final PlaybackCallback callback : callbacks){
                    callback.onHighlight(currentSurah, currentAyah);
                }

                Log.d("EASYAD_MODULE", "surahHighlight:" + highlightedSurah + ", ayahHighlight:" + highlightedAyah + ", currentPosition:" + currentPositionOfSurahInStreamingTime);
            }
        }

        // Every path that did not return reschedules, so the loop runs every 50 ms while playing.
        highlightHandler.postDelayed(() -> updateHighlight(), 50);

    }

    /**
     * Replaces ayahTimings with the rows for surah trackIndex + 1 from the selected reciter's
     * timing database in the app files directory. Any early return keeps the previous list.
     */
    private void loadTimings() {

        final String filesDirPath = QuranUtils.getFilesDirPath(QuranAudioService.this);
        if(TextUtils.isEmpty(filesDirPath)){
            return;
        }

        Reciter selectedReciter = QuranSettings.getReciter(this);

        if(selectedReciter == null){
            return;
        }

        // The file name is derived from the reciter's database URL, and that file must already
        // exist in the files directory.
        String databaseFilePath = filesDirPath + File.separator + QuranUtils.getFileName(selectedReciter.getDatabase_url());

        if(!new File(databaseFilePath).exists()){
            return;
        }

        // Flags 0 is SQLiteDatabase.OPEN_READWRITE. The handle is kept in the public database
        // field and closed again before returning.
        database = SQLiteDatabase.openDatabase(databaseFilePath, null, 0);
        if(database == null){
            return;
        }

        // The sura is bound as a query parameter, so the value is not spliced into the SQL text.
        String relativeSura = (trackIndex + 1) + "";
        String sql = "select * from timings where sura = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{relativeSura});
        if(cursor == null){

            database.close();

            return;
        }

        String[] fromColumns = new String[] { "sura", "ayah", "time" };

        // With no rows, moveToFirst leaves the cursor after the last row, the loop does not run,
        // and ayahTimings becomes empty.
        cursor.moveToFirst();
        ayahTimings = new ArrayList<>();

        while(!cursor.isAfterLast()){

            QuranAyahTimeInfo ayahInfo = new QuranAyahTimeInfo();
            ayahInfo.setSura(cursor.getInt(cursor.getColumnIndexOrThrow(fromColumns[0])));
            ayahInfo.setAyah(cursor.getInt(cursor.getColumnIndexOrThrow(fromColumns[1])));
            ayahInfo.setTime(cursor.getInt(cursor.getColumnIndexOrThrow(fromColumns[2])));

            ayahTimings.add(ayahInfo);
            cursor.moveToNext();
        }

        cursor.close();
        database.close();

    }

    private void initPlayer() {

        // The player is obtained, initialised and reset before this service attaches its
        // completion, buffering and prepared listeners.
        player = AudioPlayer.getInstance();
        player.initPlayer();
        player.reset();

        player.setOnCompletionListener(QuranAudioService.this);
        player.setOnBufferingUpdateListener(QuranAudioService.this);
        player.addListener(QuranAudioService.this);

        // request the audio focus
        AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        if(am != null){
            // Focus is requested once, when the service is created, for music playback; later
            // changes arrive in onAudioFocusChange.
            am.requestAudioFocus(QuranAudioService.this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

    }

    public void startPlayback() {

        // Plays or resumes currentTrack, checking the file on disk each time. Only a changed track
        // resets the data source, so a resume continues where the pause left off.
        if(currentTrack == null){
            return;
        }

        if(TextUtils.isEmpty(currentTrack.getPath())){
            return;
        }

        if(!new File(currentTrack.getPath()).exists()){

            // Marking the track changed makes the next attempt set the data source again once the
            // file exists.
            this.trackChanged = true;

            for(final PlaybackCallback callback : callbacks){
                // The surah reported is trackIndex + 1, the same numbering playAyah uses.
                callback.onFileNotFound(trackIndex + 1, this.currentAyah);
                callback.onCompletion();
            }

            updateNotification();

            return;
        }
        currentTrack.setPlaying(true);

        if(trackChanged){
            prepareTrack();
        }

        if(player != null){
            player.play();
        }

        trackChanged = false;

        // continue sync progress in current track
        reportProgress();

        updateHighlight();

        updateNotification();

        for(final PlaybackCallback callback : callbacks){
            callback.onStart(currentTrack);
        }

    }

    public static String getForwardAction(Context context) {
        return getActionPrefix(context) + "AUDIO_ACTION_FORWARD";
    }

    public static String getPlayAction(Context context) {
        return getActionPrefix(context) + "AUDIO_ACTION_PLAY";
    }

    public static String getBackwardAction(Context context) {
        return getActionPrefix(context) + "AUDIO_ACTION_BACKWARD";
    }

    public static String getStopAction(Context context) {
        return getActionPrefix(context) + "AUDIO_ACTION_STOP_FOREGROUND_SERVICE";
    }

    public static String getStartAction(Context context) {
        return getActionPrefix(context) + "AUDIO_ACTION_START_FOREGROUND_SERVICE";
    }

    public static String getPauseAction(Context context) {
        return getActionPrefix(context) + "AUDIO_ACTION_PAUSE";
    }

    /**
     * Debuggable builds use an empty prefix and other builds the package name, so the action
     * strings differ between build types. The notification intents, the receiver filter and
     * onStartCommand all build them through these helpers and so stay in step.
     */
    public static String getActionPrefix(Context context) {
        boolean isDebug = ContextUtils.isDebuggable(context);
        return isDebug ? "" : context.getPackageName();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

        // AUDIOFOCUS_GAIN_TRANSIENT
        // the service gained audio focus

        // AUDIOFOCUS_LOSS_TRANSIENT
        // AUDIOFOCUS_LOSS
        // the service lost audio focus

        if (focusChange <= 0) {
            // Focus loss codes, including transient and duck-able loss, are negative and gain
            // codes are positive, so any loss pauses and any gain resumes.
            pauseOnFocusLoss();
        } else {
            resumeAfterFocusGain();
        }

    }

    /**
     * Works only for clients in the same process, which get the service object itself rather than
     * a remote interface.
     */
    public class LocalBinder extends Binder {
        public QuranAudioService getService() {
            return QuranAudioService.this;
        }
    }

    /**
     * Set by loadTimings to the timing database and closed there after the query.
     */
    public SQLiteDatabase database;
    /**
     * Starts empty so updateHighlight can scan it before any timings load.
     */
    private ArrayList<QuranAyahTimeInfo> ayahTimings = new ArrayList<>();

    /**
     * Runs the 50 ms highlight loop; pausePlayback, stopPlayback and updateHighlight clear it.
     */
    private final Handler highlightHandler = new Handler(Looper.getMainLooper());

    /**
     * -1 means no ayah has been reported yet, so the next match always counts as a change.
     */
    private int highlightedSurah = -1;
    private int highlightedAyah = -1;

    /**
     * -1 until a position is known; nextAyah and previousAyah ignore values outside their ranges.
     */
    private int currentSurah = -1;
    private int currentAyah = -1;

    private int replayAyah = -1;
    /**
     * Repeats left for the ayah in currentAyah, set by applyReplayMode and counted down in
     * updateHighlight.
     */
    private int replayCount = 0;
}
