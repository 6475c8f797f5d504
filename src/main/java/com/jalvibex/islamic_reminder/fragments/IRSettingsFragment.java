/*
 * Edits a single reminder passed in through the fragment arguments. onCreate unparcels the
 * reminder, and onViewCreated copies its values into the working fields and paints every control
 * from them. Each tap flips one working field and repaints only that control; the time row opens a
 * 24-hour picker that updates hour and minute. The Set button hands setReminder to
 * AdActionRunner.showMenu as the action to run. setReminder writes the working fields back into
 * the reminder, stores it through ReminderDefaults and schedules its alarms.
 */
package com.jalvibex.islamic_reminder.fragments;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvibex.islamic_reminder.R;
import com.jalvibex.islamic_reminder.databinding.IrFragmentSettingsBinding;
import com.jalvibex.islamic_reminder.models.IslamicReminder;
import com.jalvibex.islamic_reminder.receivers.IRReminderAlarmReceiver;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.remoteconfig.AdActionRunner;
import app.remoteconfig.ContextUtils;
import reminders.ReminderDefaults;

public class IRSettingsFragment extends Fragment
{
    /**
     * Valid only between onCreateView and onDestroyView; every init and change method dereferences
     * it, so they may run only while the view exists.
     */
    private IrFragmentSettingsBinding binding;
    /**
     * Stays null when there are no arguments; initialize reads it without a check, so the fragment
     * must be created with arguments holding it under islamic_reminder_key.
     */
    private IslamicReminder reminder;
    /**
     * Working copies of the reminder's values; the change methods edit only these, and they reach
     * the reminder only in setReminder, so leaving without pressing Set discards the edits.
     */
    private boolean enable;
    private String message;
    private boolean vibrate;
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;
    /**
     * 24-hour clock value, 0 to 23, as the picker returns it; minute is 0 to 59.
     */
    private int hour;
    private int minute;

    public IRSettingsFragment()
    {
        super();
    }

    /**
     * Each change method follows the same two steps: flip the working flag, then repaint only its
     * control so the screen matches the new value.
     */
    private void changeEnable()
    {
        enable = !enable;

        initEnable();
    }

    private void changeFriday()
    {
        friday = !friday;

        initFriday();
    }

    private void changeMonday()
    {
        monday = !monday;

        initMonday();
    }

    /**
     * The context check is repeated inside the callback because the user can leave the screen
     * while the dialog is open.
     */
    private void changeReminderTime()
    {
        // The dialog needs a live context, so nothing opens once the fragment is detached.
        if (ContextUtils.isContextNull(getContext()))
            return;

        // Setting and reading back the fields hands the saved hour and minute to the picker as its
        // starting time; in-range values come back unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        if (!ContextUtils.isContextNull(getContext()))
        {
            // The final true gives a 24-hour picker. The lambda parameters shadow the fields,
            // which is why the assignments below use this.
            TimePickerDialog timeDialog = new TimePickerDialog(getContext(), (view, hour, minute) ->
            {
                if (ContextUtils.isContextNull(getContext()))
                    return;

                this.hour = hour;
                this.minute = minute;

                // Repaint so the label shows the picked time at once, even though nothing is saved
                // until Set.
                initReminderTime();

            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

            timeDialog.show();
        }
    }

    private void changeSaturday()
    {
        saturday = !saturday;

        initSaturday();
    }

    private void changeSunday()
    {
        sunday = !sunday;

        initSunday();
    }

    private void changeThursday()
    {
        thursday = !thursday;

        initThursday();
    }

    private void changeTuesday()
    {
        tuesday = !tuesday;

        initTuesday();
    }

    private void changeVibrate()
    {
        vibrate = !vibrate;

        initVibrate();
    }

    private void changeWednesday()
    {
        wednesday = !wednesday;

        initWednesday();
    }

    /**
     * getShortWeekdays is indexed by the Calendar day constants, so each constant picks its own
     * name, e.g. Calendar.MONDAY is 2. The default locale therefore sets the label language.
     */
    private void initDayLocalize()
    {
        DateFormatSymbols symbols = new DateFormatSymbols(Locale.getDefault());

        String[] dayNames = symbols.getShortWeekdays();

        binding.txtSunday.setText(dayNames[Calendar.SUNDAY]);
        binding.txtMonday.setText(dayNames[Calendar.MONDAY]);
        binding.txtTuesday.setText(dayNames[Calendar.TUESDAY]);
        binding.txtWednesday.setText(dayNames[Calendar.WEDNESDAY]);
        binding.txtThursday.setText(dayNames[Calendar.THURSDAY]);
        binding.txtFriday.setText(dayNames[Calendar.FRIDAY]);
        binding.txtSaturday.setText(dayNames[Calendar.SATURDAY]);
    }

    /**
     * Shows the on or off toggle image for the working enable flag; initVibrate does the same for
     * vibrate.
     */
    private void initEnable()
    {
        if (enable)
            binding.imgEnableSwitch.setImageResource(R.drawable.ic_baseline_toggle_on_24);
        else
            binding.imgEnableSwitch.setImageResource(R.drawable.ic_baseline_toggle_off_24);
    }

    /**
     * A selected day gets the enabled background with white text, and an unselected one gets the
     * disabled background with gray text; the other six day methods repeat this for their own
     * views.
     */
    private void initFriday()
    {
        if (friday)
        {
            binding.fridayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_enabled);
            binding.txtFriday.setTextColor(Color.WHITE);
        }
        else
        {
            binding.fridayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_disabled);
            binding.txtFriday.setTextColor(getResources().getColor(R.color.thin_gray_color));
        }
    }

    private void initMonday()
    {
        if (monday)
        {
            binding.mondayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_enabled);
            binding.txtMonday.setTextColor(Color.WHITE);
        }
        else
        {
            binding.mondayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_disabled);
            binding.txtMonday.setTextColor(getResources().getColor(R.color.thin_gray_color));
        }
    }

    /**
     * The HH:mm pattern zero-pads a 24-hour time, e.g. hour 7 and minute 5 give "07:05". This
     * replaces the unpadded text that initialize writes.
     */
    private void initReminderTime()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

        binding.txtTime.setText(formatter.format(calendar.getTime()));
    }

    private void initSaturday()
    {
        if (saturday)
        {
            binding.saturdayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_enabled);
            binding.txtSaturday.setTextColor(Color.WHITE);
        }
        else
        {
            binding.saturdayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_disabled);
            binding.txtSaturday.setTextColor(getResources().getColor(R.color.thin_gray_color));
        }
    }

    private void initSunday()
    {
        if (sunday)
        {
            binding.sundayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_enabled);
            binding.txtSunday.setTextColor(Color.WHITE);
        }
        else
        {
            binding.sundayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_disabled);
            binding.txtSunday.setTextColor(getResources().getColor(R.color.thin_gray_color));
        }
    }

    private void initThursday()
    {
        if (thursday)
        {
            binding.thursdayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_enabled);
            binding.txtThursday.setTextColor(Color.WHITE);
        }
        else
        {
            binding.thursdayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_disabled);
            binding.txtThursday.setTextColor(getResources().getColor(R.color.thin_gray_color));
        }
    }

    private void initTuesday()
    {
        if (tuesday)
        {
            binding.tuesdayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_enabled);
            binding.txtTuesday.setTextColor(Color.WHITE);
        }
        else
        {
            binding.tuesdayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_disabled);
            binding.txtTuesday.setTextColor(getResources().getColor(R.color.thin_gray_color));
        }
    }

    private void initVibrate()
    {
        if (vibrate)
            binding.imgVibrateSwitch.setImageResource(R.drawable.ic_baseline_toggle_on_24);
        else
            binding.imgVibrateSwitch.setImageResource(R.drawable.ic_baseline_toggle_off_24);
    }

    private void initWednesday()
    {
        if (wednesday)
        {
            binding.wednesdayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_enabled);
            binding.txtWednesday.setTextColor(Color.WHITE);
        }
        else
        {
            binding.wednesdayLayout.setBackgroundResource(R.drawable.ic_round_corner_bg_disabled);
            binding.txtWednesday.setTextColor(getResources().getColor(R.color.thin_gray_color));
        }
    }

    /**
     * Must run before the other init methods, because they paint from the working fields loaded
     * here.
     */
    private void initialize()
    {
        this.enable = reminder.isEnable();
        this.message = reminder.getMessage();
        this.vibrate = reminder.isVibrate();
        // getWeekDays is dereferenced for each day, so the reminder must carry a week-days object.
        this.monday = reminder.getWeekDays().isMonday();
        this.tuesday = reminder.getWeekDays().isTuesday();
        this.wednesday = reminder.getWeekDays().isWednesday();
        this.thursday = reminder.getWeekDays().isThursday();
        this.friday = reminder.getWeekDays().isFriday();
        this.saturday = reminder.getWeekDays().isSaturday();
        this.sunday = reminder.getWeekDays().isSunday();
        this.hour = reminder.getHour();
        this.minute = reminder.getMinute();

        binding.txtReminderName.setText(reminder.getName());
        binding.editTextMessage.setText(reminder.getMessage());
        // Unpadded, e.g. "7:5"; onViewCreated overwrites it straight away through
        // initReminderTime.
        binding.txtTime.setText(hour + ":" + minute);
    }

    /**
     * The empty-message toast does not stop the save, so an empty message is still stored and
     * scheduled. The reminder is changed in memory even when the context is null and nothing is
     * saved.
     */
    private void setReminder()
    {
        // The message is read from the text box only here, not on each keystroke, so the value
        // loaded by initialize is replaced by whatever the box holds now.
        this.message = binding.editTextMessage.getText().toString();
        if (TextUtils.isEmpty(message) && !ContextUtils.isContextNull(getContext()))
            Toast.makeText(getContext(), R.string.message_could_not_be_empty, Toast.LENGTH_SHORT).show();

        this.reminder.setEnable(this.enable);
        this.reminder.setMessage(this.message);
        this.reminder.setVibrate(this.vibrate);
        this.reminder.getWeekDays().setMonday(this.monday);
        this.reminder.getWeekDays().setTuesday(this.tuesday);
        this.reminder.getWeekDays().setWednesday(this.wednesday);
        this.reminder.getWeekDays().setThursday(this.thursday);
        this.reminder.getWeekDays().setFriday(this.friday);
        this.reminder.getWeekDays().setSaturday(this.saturday);
        this.reminder.getWeekDays().setSunday(this.sunday);
        this.reminder.setHour(this.hour);
        this.reminder.setMinute(this.minute);

        // Saving and scheduling need a context; without one the edits stay only on the in-memory
        // reminder.
        if (ContextUtils.isContextNull(getContext()))
            return;

        // Stored before scheduling, so the stored copy already holds the values the alarms are
        // built from.
        ReminderDefaults.updateReminder(getContext(), this.reminder);

        IRReminderAlarmReceiver.scheduleAllDays(getContext(), this.reminder);

        Toast.makeText(getContext(), R.string.reminder_set_success_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Read in onCreate, before any view exists, so the reminder is ready when onViewCreated
        // calls initialize.
        Bundle arguments = getArguments();
        if (arguments != null)
        {
            reminder = arguments.getParcelable("islamic_reminder_key");
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Passing false leaves attaching the root view to the fragment manager.
        binding = IrFragmentSettingsBinding.inflate(inflater, container, false);

        View view = binding.getRoot();

        binding.timeLayout.setOnClickListener(v -> changeReminderTime());
        // setReminder is not called directly; it is passed to AdActionRunner.showMenu as the
        // action to run.
        binding.btnSet.setOnClickListener(v -> AdActionRunner.INSTANCE.showMenu(requireContext(), this::setReminder));
        binding.enableSwitchLayout.setOnClickListener(v -> changeEnable());
        binding.vibrateSwitchLayout.setOnClickListener(v -> changeVibrate());
        binding.mondayLayout.setOnClickListener(v -> changeMonday());
        binding.tuesdayLayout.setOnClickListener(v -> changeTuesday());
        binding.wednesdayLayout.setOnClickListener(v -> changeWednesday());
        binding.thursdayLayout.setOnClickListener(v -> changeThursday());
        binding.fridayLayout.setOnClickListener(v -> changeFriday());
        binding.saturdayLayout.setOnClickListener(v -> changeSaturday());
        binding.sundayLayout.setOnClickListener(v -> changeSunday());

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Dropping the binding stops the fragment from holding views after they are destroyed; a
        // later view creation inflates a new one.
        binding = null;
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // initialize comes first because every later init call reads the fields it fills.
        initialize();
        initDayLocalize();
        initEnable();
        initVibrate();
        initReminderTime();
        initMonday();
        initTuesday();
        initWednesday();
        initThursday();
        initFriday();
        initSaturday();
        initSunday();
    }
}
