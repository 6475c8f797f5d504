package com.jalvibex.quran.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalvibex.download_utils.services.DownloadService;
import com.jalvibex.quran.R;
import com.jalvibex.quran.databinding.ActivityQuranSurahBinding;
import com.jalvibex.quran.fragments.QuranPageArabicFragment;
import com.jalvibex.quran.fragments.QuranPageLanguageFragment;
import com.jalvibex.quran.models.QuranTrack;
import com.jalvibex.quran.models.jsons.Reciter;
import com.jalvibex.quran.models.jsons.ReciterAudio;
import com.jalvibex.quran.services.QuranAudioService;
import com.jalvibex.quran.tasks.QuranRestInterface;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.media.RetrofitClientBuilder;
import app.quran.core.AyahReplayMode;
import app.quran.core.QuranSettings;
import app.quran.core.QuranUtils;
import app.quran.core.ReplayMode;
import app.ui.dialog.ReciterSelectorDialog;
import listeners.PlaybackCallback;
import listeners.ReciterListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reader's recitation part: the player bar of ActivityQuranSurahBinding (play, pause, previous
 * and next ayah, ayah repeat, stop) and the reciter spinner, which shows the chosen reciter and
 * opens the reciter picker when touched. It starts and binds QuranAudioService, gives it the
 * chosen reciter's tracks (v1/reciter_audios) once the reciter's timing database is in the files
 * directory, fetches an audio file the service reports missing, and follows the recited ayah: it
 * turns to its page and highlights it. The recitation starts at the reader's saved position.
 */
public class QuranSurahPlayerBar implements PlaybackCallback, ServiceConnection, ReciterListener,
        DefaultLifecycleObserver {
    private static final int AUDIO_PAGE_LENGTH = 100;

    private final AppCompatActivity activity;
    private final ActivityQuranSurahBinding binding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private QuranAudioService service;
    private List<Reciter> reciters = new ArrayList<>();
    // The audio list the service's tracks were built from, and the reciter it belongs to.
    private List<ReciterAudio> audios;
    private long audiosReciter = -1;

    public QuranSurahPlayerBar(AppCompatActivity activity, ActivityQuranSurahBinding binding) {
        this.activity = activity;
        this.binding = binding;
        binding.playerLayout.setVisibility(View.VISIBLE);
        showPlaying(false);
        binding.playLayout.setOnClickListener(v -> play());
        binding.imgPlay.setOnClickListener(v -> play());
        binding.pauseLayout.setOnClickListener(v -> {
            if (service != null) {
                service.pausePlayback();
            }
        });
        binding.nextLayout.setOnClickListener(v -> {
            if (service != null) {
                service.nextAyah();
            }
        });
        binding.previousLayout.setOnClickListener(v -> {
            if (service != null) {
                service.previousAyah();
            }
        });
        binding.stopLayout.setOnClickListener(v -> {
            if (service != null) {
                service.stopPlayback();
                showPlaying(false);
            }
        });
        // A tap moves the ayah repeat on (none, once, twice, loop); a long press moves on what
        // follows the end of a surah (the next one, all again, the same again).
        binding.replayLayout.setOnClickListener(v -> {
            AyahReplayMode[] modes = AyahReplayMode.values();
            AyahReplayMode mode = modes[(QuranSettings.getAyahReplayMode(activity).ordinal() + 1) % modes.length];
            QuranSettings.saveAyahReplayMode(activity, mode);
            if (service != null) {
                service.setReplayMode(mode);
            }
        });
        binding.replayLayout.setOnLongClickListener(v -> {
            ReplayMode[] modes = ReplayMode.values();
            QuranSettings.saveReplayMode(activity, modes[(QuranSettings.getReplayMode(activity).ordinal() + 1) % modes.length]);
            return true;
        });
        binding.reciterSpinner.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                new ReciterSelectorDialog(activity, reciters, this).show();
            }
            return true;
        });
        activity.getLifecycle().addObserver(this);

        Intent intent = new Intent(activity, QuranAudioService.class);
        activity.startService(intent);
        activity.bindService(intent, this, Context.BIND_AUTO_CREATE);
        loadReciters();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (!(binder instanceof QuranAudioService.LocalBinder)) {
            return;
        }
        service = ((QuranAudioService.LocalBinder) binder).getService();
        service.addCallback(this);
        showPlaying(service.isPlaying());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (service != null) {
            service.removeCallback(this);
            service.saveState();
            activity.unbindService(this);
            service = null;
        }
    }

    private QuranRestInterface api() {
        return RetrofitClientBuilder.getRetrofit(activity).create(QuranRestInterface.class);
    }

    private void loadReciters() {
        api().getReciters().enqueue(new Callback<List<Reciter>>() {
            @Override
            public void onResponse(@NonNull Call<List<Reciter>> call, @NonNull Response<List<Reciter>> response) {
                if (!response.isSuccessful() || response.body() == null || activity.isDestroyed()) {
                    return;
                }
                reciters = QuranUtils.sortRecitersByIndex(response.body());
                showReciter();
            }

            @Override
            public void onFailure(@NonNull Call<List<Reciter>> call, @NonNull Throwable t) {
                Log.d("EASYAD_MODULE", "reciters: " + t.getMessage());
            }
        });
    }

    /** The spinner shows the reciter names with the saved reciter chosen. */
    private void showReciter() {
        List<String> names = new ArrayList<>();
        int selected = 0;
        Reciter current = QuranSettings.getReciter(activity);
        for (Reciter reciter : reciters) {
            if (current != null && current.getName().equalsIgnoreCase(reciter.getName())) {
                selected = names.size();
            }
            names.add(reciter.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.quran_spinner, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.reciterSpinner.setAdapter(adapter);
        binding.reciterSpinner.setSelection(selected);
    }

    @Override
    public void onReciterSaved() {
        showReciter();
        Reciter reciter = QuranSettings.getReciter(activity);
        // Another reciter: what plays stops, and the next play builds that reciter's tracks.
        if (reciter != null && reciter.getIndex() != audiosReciter) {
            audios = null;
            if (service != null) {
                service.stopPlayback();
            }
            showPlaying(false);
        }
    }

    private void play() {
        if (service == null) {
            return;
        }
        Reciter reciter = QuranSettings.getReciter(activity);
        if (reciter == null) {
            // As in the picker: with none saved, the first reciter is the choice.
            if (reciters.isEmpty()) {
                return;
            }
            reciter = reciters.get(0);
            QuranSettings.saveReciter(activity, reciter);
        }
        if (audios == null || audiosReciter != reciter.getIndex()) {
            binding.progressBarLayout.setVisibility(View.VISIBLE);
            loadAudios(reciter, 0, new ArrayList<>());
            return;
        }
        if (service.getCurrentSurah() > 0 && service.getCurrentTrack() != null) {
            service.startPlayback();
        } else {
            playFromReader();
        }
    }

    /** Fetches the reciter's audio list page by page, then its timing database, then plays. */
    private void loadAudios(Reciter reciter, int page, List<ReciterAudio> collected) {
        api().getReciterAudios(reciter.getIndex(), page, AUDIO_PAGE_LENGTH).enqueue(new Callback<List<ReciterAudio>>() {
            @Override
            public void onResponse(@NonNull Call<List<ReciterAudio>> call, @NonNull Response<List<ReciterAudio>> response) {
                if (!response.isSuccessful() || response.body() == null || activity.isDestroyed()) {
                    binding.progressBarLayout.setVisibility(View.GONE);
                    return;
                }
                collected.addAll(response.body());
                if (response.body().size() == AUDIO_PAGE_LENGTH) {
                    loadAudios(reciter, page + 1, collected);
                    return;
                }
                File database = new File(QuranUtils.getFilesDirPath(activity), QuranUtils.getFileName(reciter.getDatabase_url()));
                Runnable start = () -> {
                    audios = QuranUtils.sortAudioBySurah(collected);
                    audiosReciter = reciter.getIndex();
                    List<QuranTrack> tracks = QuranUtils.buildTracks(activity, audios, QuranSettings.getAllSurahSummaryList(activity));
                    if (service != null) {
                        service.setPlaylist(tracks);
                        playFromReader();
                    }
                };
                if (database.exists()) {
                    start.run();
                } else {
                    download(reciter.getDatabase_url(), database, start);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ReciterAudio>> call, @NonNull Throwable t) {
                binding.progressBarLayout.setVisibility(View.GONE);
            }
        });
    }

    /** Plays from the place the reader saved (surah 0-based, ayah 1-based; 0 is the first). */
    private void playFromReader() {
        if (service == null) {
            return;
        }
        service.playAyah(QuranSettings.getSurahCurrentPosition(activity) + 1,
                Math.max(1, QuranSettings.getAyahCurrentPosition(activity)));
    }

    @Override
    public void onFileNotFound(int surah, int ayah) {
        if (audios == null) {
            return;
        }
        for (ReciterAudio audio : audios) {
            if (audio.getSurah() != surah) {
                continue;
            }
            QuranTrack track = service.getPlaylist().get(surah - 1);
            binding.progressBarLayout.setVisibility(View.VISIBLE);
            download(audio.getUrl(), new File(track.getPath()), () -> {
                if (service != null) {
                    service.playAyah(surah, ayah);
                }
            });
            return;
        }
    }

    /** Saves the URL's file on a worker thread; then runs done on the main thread. */
    private void download(String url, File target, Runnable done) {
        new Thread(() -> {
            boolean saved = false;
            try {
                File folder = target.getParentFile();
                if (folder != null && !folder.exists()) {
                    folder.mkdirs();
                }
                DownloadService.download(url, target);
                saved = true;
            } catch (IOException e) {
                Log.d("EASYAD_MODULE", "download " + url + ": " + e.getMessage());
            }
            boolean ok = saved;
            mainHandler.post(() -> {
                binding.progressBarLayout.setVisibility(View.GONE);
                if (ok && !activity.isDestroyed()) {
                    done.run();
                }
            });
        }).start();
    }

    private void showPlaying(boolean playing) {
        binding.playLayout.setVisibility(playing ? View.GONE : View.VISIBLE);
        binding.pauseLayout.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHighlight(int surah, int ayah) {
        int page = QuranUtils.getPageForAyah(surah, ayah);
        if (page < 1) {
            return;
        }
        if (binding.viewPagerContainerQuranSurah.getCurrentItem() != page - 1) {
            binding.viewPagerContainerQuranSurah.setCurrentItem(page - 1, true);
            // The page's fragment may not exist yet; it is highlighted once the pager has laid out.
            binding.viewPagerContainerQuranSurah.post(() -> highlight(page, surah, ayah));
        }
        highlight(page, surah, ayah);
    }

    private void highlight(int page, int surah, int ayah) {
        // FragmentStateAdapter tags each page's fragment "f" + its item id (the position).
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + (page - 1));
        if (fragment instanceof QuranPageArabicFragment) {
            ((QuranPageArabicFragment) fragment).showHighlightAyah(surah, ayah);
        } else if (fragment instanceof QuranPageLanguageFragment) {
            ((QuranPageLanguageFragment) fragment).showHighlightAyah(surah, ayah);
        }
    }

    @Override
    public void onStart(QuranTrack track) {
        showPlaying(true);
    }

    @Override
    public void onPause(QuranTrack track) {
        showPlaying(false);
    }

    @Override
    public void onCompletion() {
        showPlaying(service != null && service.isPlaying());
    }

    @Override
    public void onPrepared() {
        binding.progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(int what, int extra) {
        Log.d("EASYAD_MODULE", "player error " + what + "/" + extra);
    }

    @Override
    public void progressChanged(int percent, int positionMs, int durationMs) {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }
}
