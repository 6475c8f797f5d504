/*
 * Shows and edits prayer-reminder settings: the reminder, vibrate and sound switches, seven
 * weekday toggles, the music-stream volume, snooze minutes and the chosen adhan. Every toggle
 * reads its flag from PrayerPreferences, flips it, writes it back, then calls the matching init
 * method, which repaints from the stored value, so preferences hold all of the screen's state.
 * Weekday toggles also drive alarms: turning a day on may schedule all six prayer alarms through
 * PTReminderAlarmReceiver, and turning the last enabled day off cancels them. onCreateView wires
 * the listeners, and onViewCreated loads the stored state and registers a settings observer that
 * keeps the volume bar in step; onDestroyView unregisters that observer.
 */
package com.jalvibex.prayertimesramadan.fragments;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.databinding.PtrFragmentReminderBinding;
import com.jalvibex.prayertimesramadan.models.Adhan;
import com.jalvibex.prayertimesramadan.receivers.PTReminderAlarmReceiver;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.prayer.PrayerPreferences;
import app.prayer.PrayerTimeKind;
import app.prayer.PrayerTimesHelper;
import app.prayer.ui.AdhanPickerDialog;
import filters.NumberRangeInputFilter;
import app.remoteconfig.ContextUtils;
import callbacks.AdhanChangeListener;
import data.CurrentPrayerInfo;

public class PTReminderFragment extends Fragment implements AdhanChangeListener {
    /**
     * Assigned in onCreateView, then used by the init methods and by VolumeObserver.
     */
    private PtrFragmentReminderBinding binding;

    /**
     * Created in onViewCreated only when the activity is usable; until then a tap on the adhan row
     * does nothing.
     */
    private AdhanPickerDialog adhanDialog;

    /**
     * Non-null only from registration in onViewCreated until onDestroyView, which nulls it so a
     * later call skips the unregister.
     */
    private VolumeObserver volumeObserver;

    /**
     * Mirrors the music-stream volume onto the sound bar whenever a change under the watched
     * settings URI is reported while this view is registered.
     */
    public class VolumeObserver extends ContentObserver {

        private final AudioManager audioManager;

        public VolumeObserver(Context context, Handler handler) {
            super(handler);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        @Override
        public boolean deliverSelfNotifications() {
            // Returning false asks not to be notified of changes that this observer itself
            // reports.
            return false;
        }

        @Override
        public void onChange(boolean selfChange) {
            // Any change under the settings URI lands here, not only volume changes, so the
            // current volume is read fresh each time rather than taken from the notification.
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // When the value differs, this setProgress also fires the bar's listener from
            // initSoundLevel with fromUser false, which writes the same level back to the stream.
            binding.seekBarSoundLevel.setProgress(currentVolume);
        }
    }

    /**
     * When no adhan is stored as selected, the first entry of the stored list becomes the
     * selection and is saved, so later reads find it. With no selection and a null or empty list,
     * the label keeps whatever text it had.
     */
    private void getDefaultAdhan() {
        if (ContextUtils.isContextNull(getContext())) return;

        Adhan adhanSelected = PrayerPreferences.getSelectedAdhan(getContext());
        if (adhanSelected == null) {
            List<Adhan> adhans = PrayerPreferences.getAdhans(getContext());
            if (adhans != null && adhans.size() > 0) {
                Adhan defaultAdhan = adhans.get(0);
                PrayerPreferences.setSelectedAdhan(getContext(), defaultAdhan);
                binding.txtAdhanName.setText(defaultAdhan.getName());
            }
        } else {
            binding.txtAdhanName.setText(adhanSelected.getName());
        }
    }

    /**
     * getShortWeekdays is indexed by the Calendar day constants, Sunday at 1 through Saturday at
     * 7, so index 0 is never read; the names follow the device's default locale.
     */
    private void initDayLocalize() {
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());
        String[] days = dfs.getShortWeekdays();

        binding.txtSunday.setText(days[1]);
        binding.txtMonday.setText(days[2]);
        binding.txtTuesday.setText(days[3]);
        binding.txtWednesday.setText(days[4]);
        binding.txtThursday.setText(days[5]);
        binding.txtFriday.setText(days[6]);
        binding.txtSaturday.setText(days[7]);
    }

    /**
     * Enabled gives the enable background and white text; disabled gives the disable background
     * and the secondary text colour. The other six day init methods follow the same pattern for
     * their own cell and flag.
     */
    private void initMonday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isMondayEnabled(getContext());
        if (checked) {

            binding.mondayLayout.setBackgroundResource(R.drawable.bg_layout_enable_ripple);
            binding.txtMonday.setTextColor(Color.WHITE);

        } else {
            binding.mondayLayout.setBackgroundResource(R.drawable.bg_layout_disable_ripple);
            binding.txtMonday.setTextColor(getResources().getColor(R.color.textSecondColor2));
        }
    }

    private void initTuesday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isTuesdayEnabled(getContext());
        if (checked) {
            binding.tuesdayLayout.setBackgroundResource(R.drawable.bg_layout_enable_ripple);
            binding.txtTuesday.setTextColor(Color.WHITE);
        } else {
            binding.tuesdayLayout.setBackgroundResource(R.drawable.bg_layout_disable_ripple);
            binding.txtTuesday.setTextColor(getResources().getColor(R.color.textSecondColor2));
        }
    }

    private void initWednesday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isWednesdayEnabled(getContext());
        if (checked) {
            binding.wednesdayLayout.setBackgroundResource(R.drawable.bg_layout_enable_ripple);
            binding.txtWednesday.setTextColor(Color.WHITE);
        } else {
            binding.wednesdayLayout.setBackgroundResource(R.drawable.bg_layout_disable_ripple);
            binding.txtWednesday.setTextColor(getResources().getColor(R.color.textSecondColor2));
        }
    }

    private void initThursday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isThursdayEnabled(getContext());
        if (checked) {
            binding.thursdayLayout.setBackgroundResource(R.drawable.bg_layout_enable_ripple);
            binding.txtThursday.setTextColor(Color.WHITE);
        } else {
            binding.thursdayLayout.setBackgroundResource(R.drawable.bg_layout_disable_ripple);
            binding.txtThursday.setTextColor(getResources().getColor(R.color.textSecondColor2));
        }
    }

    private void initFriday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isFridayEnabled(getContext());
        if (checked) {
            binding.fridayLayout.setBackgroundResource(R.drawable.bg_layout_enable_ripple);
            binding.txtFriday.setTextColor(Color.WHITE);
        } else {
            binding.fridayLayout.setBackgroundResource(R.drawable.bg_layout_disable_ripple);
            binding.txtFriday.setTextColor(getResources().getColor(R.color.textSecondColor2));
        }
    }

    private void initSaturday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isSaturdayEnabled(getContext());
        if (checked) {
            binding.saturdayLayout.setBackgroundResource(R.drawable.bg_layout_enable_ripple);
            binding.txtSaturday.setTextColor(Color.WHITE);
        } else {
            binding.saturdayLayout.setBackgroundResource(R.drawable.bg_layout_disable_ripple);
            binding.txtSaturday.setTextColor(getResources().getColor(R.color.textSecondColor2));
        }
    }

    private void initSunday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isSundayEnabled(getContext());
        if (checked) {
            binding.sundayLayout.setBackgroundResource(R.drawable.bg_layout_enable_ripple);
            binding.txtSunday.setTextColor(Color.WHITE);
        } else {
            binding.sundayLayout.setBackgroundResource(R.drawable.bg_layout_disable_ripple);
            binding.txtSunday.setTextColor(getResources().getColor(R.color.textSecondColor2));
        }
    }

    /**
     * All three switch images use switch_right for on and switch_left for off.
     */
    private void initReminder() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isReminderEnabled(getContext());
        if (checked) {
            binding.imgReminderSwitch.setImageResource(R.drawable.switch_right);
        } else {
            binding.imgReminderSwitch.setImageResource(R.drawable.switch_left);
        }
    }

    private void initVibrate() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isVibrateEnabled(getContext());
        if (checked) {
            binding.imgVibrateSwitch.setImageResource(R.drawable.switch_right);
        } else {
            binding.imgVibrateSwitch.setImageResource(R.drawable.switch_left);
        }
    }

    private void initSound() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isSoundEnabled(getContext());
        if (checked) {
            binding.imgSoundSwitch.setImageResource(R.drawable.switch_right);
        } else {
            binding.imgSoundSwitch.setImageResource(R.drawable.switch_left);
        }
    }

    /**
     * Sets the bar's maximum to the music stream's maximum and its progress to the current level
     * before the listener is attached, so this first setProgress does not write back to the
     * stream.
     */
    private void initSoundLevel() {
        if (ContextUtils.isContextNull(getContext())) return;

        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            binding.seekBarSoundLevel.setMax(maxVolume);
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            binding.seekBarSoundLevel.setProgress(volume);
        }

        binding.seekBarSoundLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so progress changes made in code, such as those from
                // VolumeObserver, also reach setStreamVolume; flags 0 asks for no volume UI and no
                // sound.
                if (audioManager != null) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * The flag is flipped in preferences first and the switch is then repainted from what was
     * saved, not from a local copy.
     */
    private void changeReminder() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isReminderEnabled(getContext());
        checked = !checked;
        PrayerPreferences.setReminderEnabled(getContext(), checked);

        initReminder();
    }

    private void changeVibrate() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isVibrateEnabled(getContext());
        checked = !checked;
        PrayerPreferences.setVibrateEnabled(getContext(), checked);

        initVibrate();
    }

    private void changeSound() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isSoundEnabled(getContext());
        checked = !checked;
        PrayerPreferences.setSoundEnabled(getContext(), checked);

        initSound();
    }

    /**
     * Cancels the alarms for all six prayer times only when all seven day flags are off. Example:
     * with Monday and Friday on, turning Friday off leaves Monday true, so nothing is cancelled.
     */
    private void controlAlarmForAllDays() {
        if (ContextUtils.isContextNull(getContext())) return;

        // The or-chain stops at the first enabled day, so the remaining flags are not read.
        boolean isAnyDayChecked = PrayerPreferences.isMondayEnabled(getContext()) ||
                PrayerPreferences.isTuesdayEnabled(getContext()) ||
                PrayerPreferences.isWednesdayEnabled(getContext()) ||
                PrayerPreferences.isThursdayEnabled(getContext()) ||
                PrayerPreferences.isFridayEnabled(getContext()) ||
                PrayerPreferences.isSaturdayEnabled(getContext()) ||
                PrayerPreferences.isSundayEnabled(getContext());

        if (!isAnyDayChecked) {
            PTReminderAlarmReceiver.cancelAlarm(getContext(), PrayerTimeKind.PrayerName.FACR);
            PTReminderAlarmReceiver.cancelAlarm(getContext(), PrayerTimeKind.PrayerName.SUNRISE);
            PTReminderAlarmReceiver.cancelAlarm(getContext(), PrayerTimeKind.PrayerName.DHUHR);
            PTReminderAlarmReceiver.cancelAlarm(getContext(), PrayerTimeKind.PrayerName.ASR);
            PTReminderAlarmReceiver.cancelAlarm(getContext(), PrayerTimeKind.PrayerName.MAGRIB);
            PTReminderAlarmReceiver.cancelAlarm(getContext(), PrayerTimeKind.PrayerName.ISHA);
        }
    }

    /**
     * The number passed to setAlarmForAllTimes follows Calendar numbering, Sunday 1 and Monday 2
     * through Saturday 7. Turning a day off instead goes to controlAlarmForAllDays, which cancels
     * only when no day is left on.
     */
    private void changeMonday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isMondayEnabled(getContext());
        checked = !checked;
        PrayerPreferences.setMondayEnabled(getContext(), checked);
        initMonday();

        if (checked) {
            setAlarmForAllTimes(2);
        } else {
            controlAlarmForAllDays();
        }
    }

    private void changeTuesday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isTuesdayEnabled(getContext());
        checked = !checked;
        PrayerPreferences.setTuesdayEnabled(getContext(), checked);
        initTuesday();

        if (checked) {
            setAlarmForAllTimes(3);
        } else {
            controlAlarmForAllDays();
        }
    }

    private void changeWednesday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isWednesdayEnabled(getContext());
        checked = !checked;
        PrayerPreferences.setWednesdayEnabled(getContext(), checked);
        initWednesday();

        if (checked) {
            setAlarmForAllTimes(4);
        } else {
            controlAlarmForAllDays();
        }
    }

    private void changeThursday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isThursdayEnabled(getContext());
        checked = !checked;
        PrayerPreferences.setThursdayEnabled(getContext(), checked);
        initThursday();

        if (checked) {
            setAlarmForAllTimes(5);
        } else {
            controlAlarmForAllDays();
        }
    }

    private void changeFriday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isFridayEnabled(getContext());
        checked = !checked;
        PrayerPreferences.setFridayEnabled(getContext(), checked);
        initFriday();

        if (checked) {
            setAlarmForAllTimes(6);
        } else {
            controlAlarmForAllDays();
        }
    }

    private void changeSaturday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isSaturdayEnabled(getContext());
        checked = !checked;
        PrayerPreferences.setSaturdayEnabled(getContext(), checked);
        initSaturday();

        if (checked) {
            setAlarmForAllTimes(7);
        } else {
            controlAlarmForAllDays();
        }
    }

    private void changeSunday() {
        if (ContextUtils.isContextNull(getContext())) return;

        boolean checked = PrayerPreferences.isSundayEnabled(getContext());
        checked = !checked;
        PrayerPreferences.setSundayEnabled(getContext(), checked);
        initSunday();

        if (checked) {
            setAlarmForAllTimes(1);
        } else {
            controlAlarmForAllDays();
        }
    }

    /**
     * Schedules all six prayer alarms unless a day earlier in a Monday-first week is already on,
     * in which case it returns. Alarms are kept per prayer, not per day, so the day number only
     * decides which flags are checked. Example: with Monday on, turning Wednesday on takes case 4,
     * finds Monday true and schedules nothing. Only earlier days are checked, so with Saturday on,
     * turning Monday on takes case 2 and schedules again. A value outside 1 to 7 matches no case
     * and schedules.
     */
    private void setAlarmForAllTimes(int dayOfWeek) {
        if (ContextUtils.isContextNull(getContext())) return;

        switch (dayOfWeek) {
            // Sunday comes last in this order, so it checks all six other days.
            case 1: //sunday
            {
                boolean isAnyDayChecked = PrayerPreferences.isMondayEnabled(getContext()) ||
                        PrayerPreferences.isTuesdayEnabled(getContext()) ||
                        PrayerPreferences.isWednesdayEnabled(getContext()) ||
                        PrayerPreferences.isThursdayEnabled(getContext()) ||
                        PrayerPreferences.isFridayEnabled(getContext()) ||
                        PrayerPreferences.isSaturdayEnabled(getContext());
                if (isAnyDayChecked) {
                    return;
                }
                break;
            }
            // Monday comes first, so turning it on always schedules.
            case 2: //monday
                break;
            case 3: //tuesday
            {
                if (PrayerPreferences.isMondayEnabled(getContext())) {
                    return;
                }
                break;
            }
            case 4: //wednesday
            {
                boolean isAnyDayChecked = PrayerPreferences.isMondayEnabled(getContext()) ||
                        PrayerPreferences.isTuesdayEnabled(getContext());
                if (isAnyDayChecked) {
                    return;
                }
                break;
            }
            case 5: //thursday
            {
                boolean isAnyDayChecked = PrayerPreferences.isMondayEnabled(getContext()) ||
                        PrayerPreferences.isTuesdayEnabled(getContext()) ||
                        PrayerPreferences.isWednesdayEnabled(getContext());
                if (isAnyDayChecked) {
                    return;
                }
                break;
            }
            case 6: //friday
            {
                boolean isAnyDayChecked = PrayerPreferences.isMondayEnabled(getContext()) ||
                        PrayerPreferences.isTuesdayEnabled(getContext()) ||
                        PrayerPreferences.isWednesdayEnabled(getContext()) ||
                        PrayerPreferences.isThursdayEnabled(getContext());
                if (isAnyDayChecked) {
                    return;
                }
                break;
            }
            case 7: //saturday
            {
                boolean isAnyDayChecked = PrayerPreferences.isMondayEnabled(getContext()) ||
                        PrayerPreferences.isTuesdayEnabled(getContext()) ||
                        PrayerPreferences.isWednesdayEnabled(getContext()) ||
                        PrayerPreferences.isThursdayEnabled(getContext()) ||
                        PrayerPreferences.isFridayEnabled(getContext());
                if (isAnyDayChecked) {
                    return;
                }
                break;
            }
        }

        // Reached when no earlier day was found on. controlAlarmForAllDays cancels the same six
        // prayers, so the two lists have to name the same prayers.
        PTReminderAlarmReceiver.scheduleAlarm(getContext(), PrayerTimeKind.PrayerName.FACR);
        PTReminderAlarmReceiver.scheduleAlarm(getContext(), PrayerTimeKind.PrayerName.SUNRISE);
        PTReminderAlarmReceiver.scheduleAlarm(getContext(), PrayerTimeKind.PrayerName.DHUHR);
        PTReminderAlarmReceiver.scheduleAlarm(getContext(), PrayerTimeKind.PrayerName.ASR);
        PTReminderAlarmReceiver.scheduleAlarm(getContext(), PrayerTimeKind.PrayerName.MAGRIB);
        PTReminderAlarmReceiver.scheduleAlarm(getContext(), PrayerTimeKind.PrayerName.ISHA);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only listeners and static labels are set up here; values from preferences are loaded in
        // onViewCreated.
        binding = PtrFragmentReminderBinding.inflate(inflater, container, false);

        binding.reminderSwitchLayout.setOnClickListener(view -> changeReminder());
        binding.vibrateSwitchLayout.setOnClickListener(view -> changeVibrate());
        binding.soundSwitchLayout.setOnClickListener(view -> changeSound());
        binding.mondayLayout.setOnClickListener(view -> changeMonday());
        binding.tuesdayLayout.setOnClickListener(view -> changeTuesday());
        binding.wednesdayLayout.setOnClickListener(view -> changeWednesday());
        binding.thursdayLayout.setOnClickListener(view -> changeThursday());
        binding.fridayLayout.setOnClickListener(view -> changeFriday());
        binding.saturdayLayout.setOnClickListener(view -> changeSaturday());
        binding.sundayLayout.setOnClickListener(view -> changeSunday());
        // adhanDialog is still null at this point because it is assigned in onViewCreated, and the
        // null check keeps the tap harmless if it is never assigned.
        binding.adhanLayout.setOnClickListener(view -> {
            if (adhanDialog != null) {
                adhanDialog.show();
            }
        });
        binding.editTextSnooze.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field skips the save, so the stored snooze value stays until a
                // number is typed.
                if (TextUtils.isEmpty(charSequence.toString())) return;
                // Each edit is saved at once, with no separate confirm step.
                PrayerPreferences.setSnoozeMinutes(getContext(), Integer.parseInt(charSequence.toString()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The filter is constructed with bounds 0 and 59 for the snooze minutes typed here.
        binding.editTextSnooze.setFilters(new InputFilter[]{new NumberRangeInputFilter(0, 59)});

        // Day labels depend only on the locale, so they are set once each time the view is
        // created.
        initDayLocalize();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each init method repaints its own controls from stored preferences, and they touch
        // separate views, so their order here does not matter.
        initReminder();
        initVibrate();
        initSound();
        initMonday();
        initTuesday();
        initWednesday();
        initThursday();
        initFriday();
        initSaturday();
        initSunday();
        initSoundLevel();
        getDefaultAdhan();

        // This block and the adhan dialog below run only while the activity is usable.
        if (!ContextUtils.isActivityUnusable(getActivity())) {
            // Uses a main-looper handler so that onChange, which updates a view, runs on the UI
            // thread.
            volumeObserver = new VolumeObserver(getActivity(), new Handler(Looper.getMainLooper()));
            // The observer is registered on the application context with descendants included, and
            // unregistered with this fragment's view in onDestroyView.
            getActivity().getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        }

        if (!ContextUtils.isActivityUnusable(getActivity())) {
            // This fragment is passed as the AdhanChangeListener, so a newly picked adhan can be
            // reported back through adhanChanged.
            adhanDialog = new AdhanPickerDialog(getActivity(), this);
            adhanDialog.release();
        }

        if (!ContextUtils.isContextNull(getContext())) {
            // The countdown text is set once here and is not refreshed while the view stays open.
            CurrentPrayerInfo info = PrayerTimesHelper.getPrayerCountdown(getContext());
            if (info != null) {
                binding.txtReminderLeft.setText(info.getDisplayText());
            }

            // Appending an empty string turns the int into decimal text. This setText runs the
            // snooze TextWatcher, which stores the same number back.
            binding.editTextSnooze.setText(PrayerPreferences.getSnoozeMinutes(getContext()) + "");
        }
    }

    @Override
    public void onDestroyView() {
        // Uses the application context, as the registration in onViewCreated does.
        super.onDestroyView();
        if (volumeObserver != null) {
            requireContext().getApplicationContext().getContentResolver().unregisterContentObserver(volumeObserver);
            volumeObserver = null;
        }
    }

    @Override
    public void adhanChanged() {
        getDefaultAdhan();
    }
}
