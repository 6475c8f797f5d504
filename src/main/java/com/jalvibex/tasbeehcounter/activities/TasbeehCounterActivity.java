/*
 * Keeps the tasbeeh session shared by the fragments behind the nav host: the chosen phrase pair,
 * the target, the running count and a visibility flag live in plain fields, and the saved counters
 * live in one final list. onCreate inflates the binding, finds the NavController, hands the ad
 * container to the menu listener and shows it. Until that has run, showNative does nothing and
 * showSnackBarMessage has no view to anchor to. loadCounterList refills the list from preferences
 * as JSON, callers edit that same list, and saveCounter writes it back whole.
 */
package com.jalvibex.tasbeehcounter.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvibex.tasbeehcounter.R;
import com.jalvibex.tasbeehcounter.databinding.TActivityTasbeehCounterBinding;
import com.jalvibex.tasbeehcounter.models.CounterListModel;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.callback.MenuNativeListener;
import app.remoteconfig.AdActionRunner;

/**
 * Hosts the tasbeeh screens (counter, preset list, saved counters). It holds the running counter
 * and the chosen tasbeeh while the fragments come and go, and keeps the saved counters and the
 * counter colour in preferences.
 */
public class TasbeehCounterActivity extends AppCompatActivity {

    /**
     * All three keys share one MODE_PRIVATE preferences file, so the counter list and the colour
     * are read and written through the same name.
     */
    private static final String PREFS = "shared_pref_counter";
    private static final String KEY_COUNTER_LIST = "counter_list";
    private static final String KEY_COUNTER_COLOR = "counter_color";

    TActivityTasbeehCounterBinding binding;
    public NavController navController;

    /**
     * Only stored and returned here; it starts false and is lost when the activity is recreated,
     * like the other session fields.
     */
    private boolean visibility = false;
    /**
     * Starts as empty strings and is changed only by setTasbeeh, which sets both parts together.
     */
    private String arabicTasbeeh = "";
    private String latinTasbeeh = "";
    /**
     * target and counter start at 0 and take any int; nothing here stops counter from passing
     * target or going negative.
     */
    private int target = 0;
    private int counter = 0;
    private String date;
    private String hours;
    /**
     * Final, so every reference handed out by getCounterList or loadCounterList stays the live
     * list, even after a reload refills it in place.
     */
    private final ArrayList<CounterListModel> counterList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first: the nav host, the ad container and showNative all go through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.t_activity_tasbeeh_counter);

        // If the fragment is not found, navController stays null and callers must check it before
        // navigating.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }

        // The listener is optional; without it the container is still made visible below, just
        // with nothing put into it.
        MenuNativeListener nativeListener = AdActionRunner.INSTANCE.getMenuListener();
        if (nativeListener != null) {
            nativeListener.onSetNative(AdActionRunner.INSTANCE.getMenuTag(), binding.nativeContainer);
        }
        showNative(true);
    }

    public boolean getVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    public String getArabicTasbeeh() {
        return arabicTasbeeh;
    }

    public String getLatinTasbeeh() {
        return latinTasbeeh;
    }

    public void setTasbeeh(String arabic, String latin) {
        this.arabicTasbeeh = arabic;
        this.latinTasbeeh = latin;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    /**
     * Returns the list as it is now without reading preferences, so it stays empty until
     * loadCounterList has run.
     */
    public ArrayList<CounterListModel> getCounterList() {
        return counterList;
    }

    /**
     * Reads the saved counters into this activity's one list and returns that list, so every
     * screen holds the same list and what a caller edits is what saveCounter writes.
     */
    public ArrayList<CounterListModel> loadCounterList() {
        // null means nothing has been saved yet.
        String json = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_COUNTER_LIST, null);
        // The anonymous TypeToken keeps the generic element type, so Gson builds CounterListModel
        // objects instead of generic maps.
        Type type = new TypeToken<ArrayList<CounterListModel>>() {}.getType();
        // Parsing happens before the clear, so if Gson throws on malformed JSON the exception
        // propagates and the list keeps its previous contents.
        ArrayList<CounterListModel> loaded = json == null ? null : new Gson().fromJson(json, type);
        // Clearing before addAll makes each load replace the entries, not append to them; two
        // loads in a row still give one copy of each counter.
        counterList.clear();
        if (loaded != null) {
            counterList.addAll(loaded);
        }
        return counterList;
    }

    /**
     * Writes this activity's list of counters.
     */
    public void saveCounter() {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // reporting no failure to the caller.
        SharedPreferences.Editor editor = getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        // The whole list is serialised every time; an empty list is stored as "[]", so a later
        // load yields an empty list, not null.
        editor.putString(KEY_COUNTER_LIST, new Gson().toJson(counterList));
        editor.apply();
    }

    /**
     * One of white, yellow, red, blue, green, purple; white until a colour is saved.
     */
    public String loadCounterColor() {
        // The stored string is returned unchecked; saveCounterColor accepts any value, so the six
        // colours hold only if callers pass one of them.
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_COUNTER_COLOR, "white");
    }

    public void saveCounterColor(String color) {
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_COUNTER_COLOR, color).apply();
    }

    /**
     * Joins the two formats with one space, giving the shape dd.MM.yyyy HH:mm; each part reads the
     * clock separately.
     */
    public String createRecordName() {
        return createRecordDate() + " " + createRecordHours();
    }

    public String createRecordDate() {
        // Zero-padded day and month with a four-digit year, taken from the clock at the moment of
        // the call.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
    }

    public String createRecordHours() {
        // 24-hour clock with zero-padded hours and minutes, so half past two in the afternoon
        // gives 14:30.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    public void showSnackBarMessage(String text) {
        // Anchors on the binding root, so it needs onCreate to have run; unlike showNative it does
        // not check for a null binding.
        Snackbar.make(binding.getRoot(), text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Has no effect before onCreate has inflated the binding.
     */
    public void showNative(boolean show) {
        if (binding == null) {
            return;
        }
        // Marks the binding dirty and schedules a rebind, so the container's visibility changes on
        // the next frame, not during this call.
        binding.setShowNative(show);
    }

    public void createVibration() {
        // Returns without vibrating when the system gives no vibrator service.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        // VibrationEffect exists only from API 26; older devices use the duration-only call. Both
        // vibrate for 500 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(500);
        }
    }
}
