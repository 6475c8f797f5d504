/*
 * Plays one sound at a time from a URI through a single shared MediaPlayer reached via
 * getInstance. play drops any request while a sound is playing or still preparing. Otherwise it
 * resets the player, prepares it asynchronously and starts playback in onPrepared.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

import app.remoteconfig.ContextUtils;

public class SoundPlayer {

    private static SoundPlayer instance;
    /**
     * Static and created when the class loads; initPlayer replaces it only if it is null.
     */
    private static MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * True from prepareAsync until onPrepared or onError runs.
     */
    private boolean preparing;

    public static SoundPlayer getInstance() {
        if (SoundPlayer.instance == null) {
            SoundPlayer.instance = new SoundPlayer();
            SoundPlayer.instance.initPlayer();
        }

        return SoundPlayer.instance;
    }

    private void initPlayer(){
        if(SoundPlayer.mediaPlayer == null){
            SoundPlayer.mediaPlayer = new MediaPlayer();
        }
    }

    public void play(Context activity, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        if(ContextUtils.isContextNull(activity)){
            return;
        }

        if(SoundPlayer.mediaPlayer == null){
            return;
        }

        if(SoundPlayer.mediaPlayer.isPlaying()){
            return;
        }

        if(this.preparing == true){
            return;
        }

        try {
            // reset returns the player to the idle state, which setDataSource needs after an
            // earlier sound.
            SoundPlayer.mediaPlayer.reset();
            SoundPlayer.mediaPlayer.setDataSource(uri);
            SoundPlayer.mediaPlayer.setOnPreparedListener(mp -> {
                onPrepared(mp);
            });
            // Returning true marks the error as handled, so the completion listener is not called.
            // Clearing preparing lets the next play call through.
            SoundPlayer.mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                this.preparing = false;
                return true;
            });
            SoundPlayer.mediaPlayer.prepareAsync();
            this.preparing = true;
        } catch (IOException e) {
            // An IOException leaves preparing false, so the next call can try again.
            e.printStackTrace();
        }
    }

    private void onPrepared(MediaPlayer mp) {
        mp.start();
        this.preparing = false;
    }

}
