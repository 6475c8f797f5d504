/*
 * Wraps one MediaPlayer in a process-wide singleton that tracks preparation and seek state in its
 * own fields. setDataSource marks a source as preparing, play calls prepareAsync until the source
 * is prepared, and onPrepared then caches the duration, applies a pending seek position or starts
 * playback, and notifies the registered listeners. A seek keeps its target in seekingTo until
 * onSeekComplete clears it and resumes playback. stop, and error callbacks for unknown or
 * server-died errors, reset the player and clear this state. initPlayer has to run first, since
 * most methods check the player for null and skip their work.
 */
package app.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.playback.PlaybackPreparedListener;

import java.util.ArrayList;

public class AudioPlayer implements MediaPlayer.OnPreparedListener, 
MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener {

	/**
	 * Called in registration order on prepare and on error; addListener does not check for
	 * duplicates, so a listener added twice is called twice.
	 */
	private final ArrayList<PlaybackPreparedListener> listeners =
			new ArrayList<PlaybackPreparedListener>();

	private MediaPlayer player;
	private static AudioPlayer instance;


	/**
	 * Guards initPlayer, so repeated calls keep the same MediaPlayer and its callbacks.
	 */
	private boolean initialized = false;
	private String sourceUrl = null;
	private Uri sourceUri = null;
	/**
	 * Captured in onPrepared and not cleared by stop or reset, so it stays readable after
	 * getDuration falls back to 0, until the next source is prepared.
	 */
	private int cachedDuration = 0;
	private boolean playerPrepared = false;
	private boolean playerPreparing = false;
	/**
	 * A start position held until onPrepared; 0 means start from the beginning.
	 */
	private int seekPos = 0;
	// The target of a seek in progress, -1 when none: MediaPlayer may report the old position
	// until the seek completes, and readers of the position expect the target at once.
	private int seekingTo = -1;


	public static AudioPlayer getInstance() {
		if (instance == null) {
			instance = new AudioPlayer();
			instance.initialized = false;
		}
		return instance;
	}

	public void addListener(PlaybackPreparedListener listener) {
		this.listeners.add(listener);
	}

	public int getCurrentPosition() {
		if (this.player != null)
			return this.seekingTo >= 0 ? this.seekingTo : this.player.getCurrentPosition();
		return 0;
	}

	/**
	 * 0 until the source is prepared: MediaPlayer.getDuration in the idle state (as after reset)
	 * puts the player into its error state.
	 */
	public int getDuration() {
		if (this.player != null && this.playerPrepared)
			return this.player.getDuration();
		
		return 0;
	}

	public int getCachedDuration() {
		if (this.player != null)
			return this.cachedDuration;
		return 0;
	}

	public void initPlayer() {
		if (this.initialized) 
			return;
		this.initialized = true;
		this.player = new MediaPlayer();
		this.player.setOnPreparedListener(this);
		this.player.setOnErrorListener(this);
		this.player.setOnSeekCompleteListener(this);
		this.sourceUrl = null;
		this.cachedDuration = 0;
	}

	public boolean isPlaying() {
		// A source still preparing counts as playing, so a start that is only pending already
		// reads as playing.
		return this.player != null ? (this.player.isPlaying() || this.playerPreparing) : false;
	}

	public boolean isPreparing() {
		return this.playerPreparing;
	}

	public void pause() {
		if (this.player != null && this.player.isPlaying()) {
			this.player.pause();
		}
	}

	public void play() {
		if (this.player != null) {
			if (playerPrepared)
				this.player.start();
			else
				try {
					// Returns at once; playback begins later in onPrepared. An invalid player
					// state makes it throw IllegalStateException, which is caught here.
					this.player.prepareAsync();
					Log.d("EASYAD_MODULE", "player.prepareAsync");
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}

	public void reset() {
		if (this.player != null) {
			// Unlike stop, this resets only the MediaPlayer and leaves sourceUrl and the prepared
			// flags as they are.
			this.player.reset();
		}
	}

	/**
	 * Stops playback and empties the player, so that the next source is set and prepared anew.
	 */
	public void stop() {
		if (this.player != null) {
			this.player.reset();
		}
		this.sourceUrl = null;
		this.playerPrepared = false;
		this.playerPreparing = false;
		this.seekPos = 0;
		this.seekingTo = -1;
	}

	public void seekTo(int position) {
        if (player == null) return;
        // Set before the call so getCurrentPosition reports the target at once.
        this.seekingTo = position;
        // From O on, a failing seek is logged and swallowed; below O an exception reaches the
        // caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                this.player.seekTo(position);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("EASYAD_MODULE", "seekto error" + e.getMessage());
            }
        } else this.player.seekTo(position);
	}

	public void setDataSource(String url) {

		if (url != null && this.player != null) {

			// Spaces become %20, e.g. "a b.mp3" becomes "a%20b.mp3"; other characters are left as
			// they are.
			url = url.replaceAll(" ", "%20");

			// Reset only when switching to a different URL, compared ignoring case; with no
			// previous URL, as after stop, stop has already reset the player.
			if (this.sourceUrl != null && !this.sourceUrl.equalsIgnoreCase(url)) {
				this.player.reset();
				this.playerPrepared = false;
				this.playerPreparing = false;
			}
			this.seekingTo = -1;
			try {
				player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				player.setDataSource(url);
				this.playerPrepared = false;
				// Preparation itself waits for play; the flag only marks that a source is set and
				// waiting for it.
				this.playerPreparing = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Recorded even when the player is null or the call failed, so the next call compares
		// against it.
		this.sourceUrl = url;
	}

	public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
		if (this.player != null) {
			this.player.setOnBufferingUpdateListener(listener);
		}
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		if (this.player != null) {
			this.player.setOnCompletionListener(listener);
		}
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		for (PlaybackPreparedListener listener : listeners) {
			listener.onError(what, extra);
		}

		// Only these two error kinds reset the player and the flags; for any other error the state
		// is kept and only the listeners react.
		if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN ||
				what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
			this.player.reset();
			this.playerPrepared = false;
			this.playerPreparing = false;
			this.seekPos = 0;
			this.seekingTo = -1;
		}

		// Returning true tells MediaPlayer the error is handled, so it does not go on to call the
		// OnCompletionListener.
		return true;
	}

	@Override
	public void onPrepared(MediaPlayer player) {

		if (this.player != null) {

			this.playerPrepared = true;
			this.playerPreparing = false;
			// getDuration reads from the player now only because playerPrepared was set just
			// above.
			this.cachedDuration = this.getDuration();

			// A pending position seeks instead of starting; onSeekComplete then starts playback.
			if (this.seekPos > 0) {
				this.seekTo(seekPos);
				this.seekPos = 0;
			} else
				this.player.start();

			for (PlaybackPreparedListener listener : listeners) {
				listener.onPrepared();
			}
		}
	}

	@Override
	public void onSeekComplete(MediaPlayer arg0) {
		// Always starts after a seek, so seeking while paused also resumes playback.
		this.seekingTo = -1;
		if (this.player != null)
			this.player.start();
	}

	/**
	 * Where the next playback starts: a prepared source seeks there now; otherwise the position
	 * waits for onPrepared (a left-over position would move the next source instead).
	 */
	public void setSeekPosition(int pos) {
		if (this.playerPrepared) {
			this.seekTo(pos);
			return;
		}
		this.seekPos  = pos;
	}
}
