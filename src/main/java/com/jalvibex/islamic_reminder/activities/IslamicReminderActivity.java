/*
 * Only sets the content view. Everything shown comes from the fragments declared by
 * ir_activity_main, and the activity keeps no state of its own.
 */
package com.jalvibex.islamic_reminder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvibex.islamic_reminder.R;

/**
 * Hosts the reminder screens: its nav host starts at the list (irHomeFragment), which opens a
 * reminder's settings (irSettingsFragment). Opened from the home grid and from a reminder's
 * notification.
 */
public class IslamicReminderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ir_activity_main);
    }
}
