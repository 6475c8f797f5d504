/*
 * Shows the adhan screen: the first saved city, the day's prayer times and the name of the current
 * period, refreshed once per second while the fragment is resumed. A main-thread Handler reposts
 * m_Runnable, which reloads the data and schedules itself again, and onPause cancels it. When the
 * view is created and the adhan preference is on, the selected adhan URL is streamed through a
 * MediaPlayer. The stop and snooze buttons release that player and finish the host activity;
 * snooze also schedules a later reminder.
 */
package com.jalvibex.prayertimesramadan.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.databinding.PtrFragmentAdhanBinding;
import com.jalvibex.prayertimesramadan.models.Adhan;
import com.jalvibex.prayertimesramadan.models.Hanafi;
import com.jalvibex.prayertimesramadan.models.PrayerTimesCity;
import com.jalvibex.prayertimesramadan.receivers.PTReminderAlarmReceiver;

import text.NameFormatter;
import app.prayer.PrayerPreferences;
import app.prayer.PrayerTimesHelper;
import data.CurrentPrayerInfo;
import app.remoteconfig.ContextUtils;

import java.io.IOException;
import java.util.List;

public class PTAdhanFragment extends Fragment {
    /**
     * Set in onCreateView; loadDatas reads it, so it must run only after the view exists.
     */
    private PtrFragmentAdhanBinding binding;
    /**
     * Created in onCreateView; until then startHandler and stopHandler do nothing.
     */
    private Handler m_Handler = null;
    /**
     * Self-rescheduling tick: after each reload it posts itself again, so the loop runs until
     * stopHandler removes it.
     */
    Runnable m_Runnable = () -> {
        loadDatas();
        startHandler();
    };
    /**
     * Assigned by startAlarm. The stop, snooze and onDestroyView paths null it after release, so a
     * later path skips a second release.
     */
    private MediaPlayer mediaPlayer;

    private void loadDatas() {
        if (ContextUtils.isContextNull(getContext())) {
            return;
        }

        // Only the first saved city is shown; a null or empty list leaves the city text as it was.
        List<PrayerTimesCity> savedCities = PrayerPreferences.getSavedCities(getContext());
        if (savedCities != null && savedCities.size() > 0){
            PrayerTimesCity city = savedCities.get(0);
            if (city != null){
                String formattedCityName = NameFormatter.format(city.getName());
                binding.txtCityName.setText(formattedCityName + ", "
                        + city.getCountryName());
            }
        }

        Hanafi savedHanafiTimes = PrayerPreferences.getTodayTimes(getContext());
        CurrentPrayerInfo currentPrayerInfo = PrayerTimesHelper.getPrayerCountdown(getContext());
        PrayerTimesHelper.bindPrayerTimes(
                getContext(),
                binding.timeLayout,
                currentPrayerInfo,
                savedHanafiTimes
        );

        // The checks are not exclusive, and each matching flag overwrites the label, so the last
        // true one wins. If both isMaghrib and isNightTime were true, the isha text would show. If
        // none match, the label keeps its previous value.
        if (currentPrayerInfo != null){
            if (currentPrayerInfo.isFajr()){
                String fajrText = getString(R.string.fajr_text);
                binding.txtTimeName.setText(fajrText);
            }

            if (currentPrayerInfo.isSunrise()) {
                String sunriseText = getString(R.string.sunrise);
                binding.txtTimeName.setText(sunriseText);
            }

            if (currentPrayerInfo.isDhuhr()) {
                String dhuhrText = getString(R.string.dhuhr_time);
                binding.txtTimeName.setText(dhuhrText);
            }

            if (currentPrayerInfo.isAsr()) {
                String asrText = getString(R.string.asr_time_text);
                binding.txtTimeName.setText(asrText);
            }

            if (currentPrayerInfo.isMaghrib()) {
                String magribText = getString(R.string.magrib);
                binding.txtTimeName.setText(magribText);
            }

            if (currentPrayerInfo.isIsha() ||
                    currentPrayerInfo.isNightTime()) {
                String ishaText = getString(R.string.isha_time_text);
                binding.txtTimeName.setText(ishaText);
            }
        }
    }

    private void snoozeAlarm(){
        // The player is released here only when the adhan preference is on, the same condition
        // under which startAlarm creates it.
        if (!ContextUtils.isContextNull(getContext()) && PrayerPreferences.isAdhanEnabled(getContext())) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        // Snooze is scheduled whatever the adhan preference, so the reminder comes back even when
        // no sound played.
        if(!ContextUtils.isContextNull(getContext())) {
            PTReminderAlarmReceiver.scheduleSnooze(getContext());
        }

        // Skipped when isActivityUnusable reports the activity cannot be used.
        if (!ContextUtils.isActivityUnusable(getActivity())) {
            getActivity().finish();
        }
    }

    private void startAlarm(){
        if (ContextUtils.isContextNull(getContext())){
            return;
        }

        if (!PrayerPreferences.isAdhanEnabled(getContext())){
            return;
        }

        // A new player goes into the field each call. It stays there even if no adhan is selected
        // or the source fails, so the release paths still free it.
        mediaPlayer = new MediaPlayer();
        try{
            if (!ContextUtils.isContextNull(getContext())){
                Adhan selectedAdhan = PrayerPreferences.getSelectedAdhan(getContext());
                if(selectedAdhan != null){
                    mediaPlayer.setDataSource(selectedAdhan.getUrl());
                    mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
                    // The remote adhan is prepared off the UI thread; the listener above starts
                    // playback once it is ready.
                    mediaPlayer.prepareAsync();
                }
            }
        } catch (IOException e) {
            // A data source failure is only logged: no sound plays, and the buttons and countdown
            // still work.
            e.printStackTrace();
        }
    }

    /*
     * Schedules the next countdown update one second from now
     * */
    private void startHandler(){
        // Removing before posting keeps at most one pending tick, so calls from both onResume and
        // the runnable do not stack updates.
        synchronized (this){
            if (m_Handler != null) {
                m_Handler.removeCallbacks(m_Runnable);
                m_Handler.postDelayed(m_Runnable, 1000);
            }
        }
    }

    private void stopAlarm(){
        if (!ContextUtils.isContextNull(getContext()) && PrayerPreferences.isAdhanEnabled(getContext())) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        if (!ContextUtils.isActivityUnusable(getActivity())) {
            getActivity().finish();
        }
    }

    /*
     * Cancels the pending countdown update
     * */
    private void stopHandler(){
        // Called from onPause; the next onResume restarts the loop through startHandler.
        if (m_Handler != null)
            m_Handler.removeCallbacks(m_Runnable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PtrFragmentAdhanBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        binding.btnStopAlarm.setOnClickListener(v -> stopAlarm());
        binding.btnSnoozeAlarm.setOnClickListener(v -> snoozeAlarm());

        // Bound to the main looper so the runnable runs on the UI thread and can update views.
        m_Handler = new Handler(Looper.getMainLooper());

        return root;
    }

    @Override
    public void onPause() {
        stopHandler();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts the one-second refresh each time the fragment is resumed.
        super.onResume();
        startHandler();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first fill happens at once; the repeating refresh only begins in onResume.
        loadDatas();
        // Playback starts once per view creation, not on each resume.
        startAlarm();
    }

    @Override
    public void onDestroyView() {
        // Released without stop, since MediaPlayer.release frees the player whatever state it is
        // in.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }
}
