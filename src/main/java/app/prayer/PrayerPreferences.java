/*
 * Wraps PreferenceHelper so that every prayer setting lives under a fixed key of one preference
 * file. Objects and lists go through getObject and putObject, with static type tokens for lists.
 * Switches go through getBoolean and putBoolean, with false as the default. Many public methods
 * only delegate to one getter or setter, so a write through any name is seen through every name
 * that shares its key. Lists that the non-null getters return are fresh when nothing is stored,
 * and they persist only once they are passed back to a save method.
 */
package app.prayer;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.jalvibex.prayertimesramadan.models.Adhan;
import com.jalvibex.prayertimesramadan.models.CalculationMethod;
import com.jalvibex.prayertimesramadan.models.Hanafi;
import com.jalvibex.prayertimesramadan.models.PrayerTimesCity;
import com.jalvibex.prayertimesramadan.models.Sect;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceHelper;

/**
 * The prayer module's settings, each under its own key of the preference file "pt_settings_name".
 * Several names read or write one setting: the user's cities are also the "near cities" that the
 * times request is built from (the server's near list is the first content of that list), the
 * saved method, sect, adhan and today's record are read under more than one name.
 */
public class PrayerPreferences {

    /**
     * Every key below is read and written in this one file, so renaming it leaves all earlier
     * stored settings unread.
     */
    private static final String PREFS = "pt_settings_name";

    /**
     * Built once and reused, these hand getObject the full generic list types, which erasure would
     * drop from a plain ArrayList.class.
     */
    private static final Type cityListType = new TypeToken<ArrayList<PrayerTimesCity>>() {
    }.getType();
    private static final Type adhanListType = new TypeToken<ArrayList<Adhan>>() {
    }.getType();
    private static final Type dayListType = new TypeToken<ArrayList<Hanafi>>() {
    }.getType();

    // --- the user's cities (the first one is the active city) ---

    /**
     * Never null: an empty list while nothing is stored, so callers can add to it.
     */
    public static List<PrayerTimesCity> getCities(Context context) {
        // This can be null while the key has never been written; the next line turns that into a
        // list.
        List<PrayerTimesCity> cities = PreferenceHelper.getObject(context, PREFS, "pt_cities_key", cityListType);
        // The fresh empty list is not stored, so anything added to it persists only after
        // saveCities. Example: on first launch this gives []; adding one city and calling
        // saveCities makes the next getCities give that one city.
        return cities != null ? cities : new ArrayList<>();
    }

    /**
     * Uses the same key as getCities, so it never returns null either.
     */
    public static List<PrayerTimesCity> getSavedCities(Context context) {
        return getCities(context);
    }

    public static void saveCities(Context context, ArrayList<PrayerTimesCity> cities) {
        PreferenceHelper.putObject(context, PREFS, "pt_cities_key", cities);
    }

    /**
     * There is no separate near-city key: this is the user's city list itself.
     */
    public static List<PrayerTimesCity> getNearCities(Context context) {
        return getCities(context);
    }

    /**
     * Overwrites the user's cities, since it writes the same key as saveCities.
     */
    public static void saveNearCities(Context context, ArrayList<PrayerTimesCity> cities) {
        saveCities(context, cities);
    }

    // --- the server's full city list (the search base) ---

    public static List<PrayerTimesCity> getAllCities(Context context) {
        // Unlike getCities there is no fallback here, so callers get null until saveAllCities has
        // run.
        return PreferenceHelper.getObject(context, PREFS, "pt_all_cities_key", cityListType);
    }

    public static void saveAllCities(Context context, ArrayList<PrayerTimesCity> cities) {
        PreferenceHelper.putObject(context, PREFS, "pt_all_cities_key", cities);
    }

    // --- calculation method ---

    public static CalculationMethod getCalculationMethod(Context context) {
        // Null while nothing has been saved; no default method is chosen here.
        return PreferenceHelper.getObject(context, PREFS, "pt_calculation_method_key", CalculationMethod.class);
    }

    /**
     * This and getSavedMethod only delegate to getCalculationMethod, so they share its key and its
     * null.
     */
    public static CalculationMethod getSavedCalculationMethod(Context context) {
        return getCalculationMethod(context);
    }

    public static CalculationMethod getSavedMethod(Context context) {
        return getCalculationMethod(context);
    }

    public static void saveCalculationMethod(Context context, CalculationMethod method) {
        PreferenceHelper.putObject(context, PREFS, "pt_calculation_method_key", method);
    }

    /**
     * Delegates to saveCalculationMethod; both write the same key.
     */
    public static void setCalculationMethod(Context context, CalculationMethod method) {
        saveCalculationMethod(context, method);
    }

    // --- sect (null while unset) ---

    public static Sect getSect(Context context) {
        return PreferenceHelper.getObject(context, PREFS, "pt_sect_key", Sect.class);
    }

    /**
     * getSavedSect and setSect go through getSect and saveSect and touch only their key.
     */
    public static Sect getSavedSect(Context context) {
        return getSect(context);
    }

    public static void saveSect(Context context, Sect sect) {
        PreferenceHelper.putObject(context, PREFS, "pt_sect_key", sect);
    }

    public static void setSect(Context context, Sect sect) {
        saveSect(context, sect);
    }

    // --- adhans ---

    /**
     * Never null: an empty list while nothing is stored.
     */
    public static List<Adhan> getAdhans(Context context) {
        // A null from getObject becomes a fresh unsaved list, as in getCities.
        List<Adhan> adhans = PreferenceHelper.getObject(context, PREFS, "pt_adhan_list_key", adhanListType);
        return adhans != null ? adhans : new ArrayList<>();
    }

    public static List<Adhan> getAdhanList(Context context) {
        return getAdhans(context);
    }

    public static void saveAdhans(Context context, ArrayList<Adhan> adhans) {
        PreferenceHelper.putObject(context, PREFS, "pt_adhan_list_key", adhans);
    }

    /**
     * The chosen adhan is stored apart from the adhan list, so saveAdhans never changes this key.
     */
    public static Adhan getSelectedAdhan(Context context) {
        return PreferenceHelper.getObject(context, PREFS, "pt_selected_adhan_key", Adhan.class);
    }

    /**
     * getAdhan, setSelectedAdhan and setAdhan all reach the same selected-adhan key.
     */
    public static Adhan getAdhan(Context context) {
        return getSelectedAdhan(context);
    }

    public static void saveSelectedAdhan(Context context, Adhan adhan) {
        PreferenceHelper.putObject(context, PREFS, "pt_selected_adhan_key", adhan);
    }

    public static void setSelectedAdhan(Context context, Adhan adhan) {
        saveSelectedAdhan(context, adhan);
    }

    public static void setAdhan(Context context, Adhan adhan) {
        saveSelectedAdhan(context, adhan);
    }

    // --- today's and tomorrow's records of the saved sect ---

    public static Hanafi getTodayTimes(Context context) {
        // Null until saveTodayTimes runs; getTodayHanafi and getHanafi return this same record.
        return PreferenceHelper.getObject(context, PREFS, "pt_today_times_key", Hanafi.class);
    }

    public static Hanafi getTodayHanafi(Context context) {
        return getTodayTimes(context);
    }

    public static Hanafi getHanafi(Context context) {
        return getTodayTimes(context);
    }

    public static void saveTodayTimes(Context context, Hanafi hanafi) {
        PreferenceHelper.putObject(context, PREFS, "pt_today_times_key", hanafi);
    }

    /**
     * Kept under its own key, so saving today's record leaves tomorrow's as it was.
     */
    public static Hanafi getTomorrowTimes(Context context) {
        return PreferenceHelper.getObject(context, PREFS, "pt_tomorrow_times_key", Hanafi.class);
    }

    public static void saveTomorrowTimes(Context context, Hanafi hanafi) {
        PreferenceHelper.putObject(context, PREFS, "pt_tomorrow_times_key", hanafi);
    }

    /**
     * A stored multi-day list; nothing in the app writes one, so this reads null.
     */
    public static List<Hanafi> getTimesList(Context context) {
        // dayListType makes the elements come back as Hanafi records.
        return PreferenceHelper.getObject(context, PREFS, "pt_times_list_key", dayListType);
    }

    // --- per-prayer alarm flags (off until switched on) ---

    private static boolean getFlag(Context context, String key) {
        // A switch that was never written reads false, so every alarm, weekday, reminder, vibrate
        // and sound switch starts off.
        return PreferenceHelper.getBoolean(context, PREFS, key, false);
    }

    /**
     * Stores the boolean as it is; switching off writes a false entry rather than removing the
     * key.
     */
    private static void setFlag(Context context, String key, boolean value) {
        PreferenceHelper.putBoolean(context, PREFS, key, value);
    }

    /**
     * Each prayer has its own key; the six getter and setter pairs below differ only in that key.
     */
    public static boolean isFajrAlarmOn(Context context) {
        return getFlag(context, "pt_fajr_alarm_key");
    }

    public static void setFajrAlarm(Context context, boolean on) {
        setFlag(context, "pt_fajr_alarm_key", on);
    }

    public static boolean isSunriseAlarmOn(Context context) {
        return getFlag(context, "pt_sunrise_alarm_key");
    }

    public static void setSunriseAlarm(Context context, boolean on) {
        setFlag(context, "pt_sunrise_alarm_key", on);
    }

    public static boolean isDhuhrAlarmOn(Context context) {
        return getFlag(context, "pt_dhuhr_alarm_key");
    }

    public static void setDhuhrAlarm(Context context, boolean on) {
        setFlag(context, "pt_dhuhr_alarm_key", on);
    }

    public static boolean isAsrAlarmOn(Context context) {
        return getFlag(context, "pt_asr_alarm_key");
    }

    public static void setAsrAlarm(Context context, boolean on) {
        setFlag(context, "pt_asr_alarm_key", on);
    }

    public static boolean isMaghribAlarmOn(Context context) {
        return getFlag(context, "pt_maghrib_alarm_key");
    }

    public static void setMaghribAlarm(Context context, boolean on) {
        setFlag(context, "pt_maghrib_alarm_key", on);
    }

    public static boolean isIshaAlarmOn(Context context) {
        return getFlag(context, "pt_isha_alarm_key");
    }

    public static void setIshaAlarm(Context context, boolean on) {
        setFlag(context, "pt_isha_alarm_key", on);
    }

    // --- reminder settings (PTReminderFragment) and what the alarm receiver reads of them ---
    // The alarm receiver reads the per-prayer flags of the home screen's bells, the vibrate switch
    // and (the adhan screen) the sound switch under other names.

    public static boolean isFajrEnabled(Context context) {
        // The Enabled getters are read-only aliases of the AlarmOn getters, so the reminder screen
        // and the bells share one flag per prayer, and setFajrAlarm and its siblings switch both
        // at once.
        return isFajrAlarmOn(context);
    }

    public static boolean isSunriseEnabled(Context context) {
        return isSunriseAlarmOn(context);
    }

    public static boolean isDhuhrEnabled(Context context) {
        return isDhuhrAlarmOn(context);
    }

    public static boolean isAsrEnabled(Context context) {
        return isAsrAlarmOn(context);
    }

    public static boolean isMaghribEnabled(Context context) {
        return isMaghribAlarmOn(context);
    }

    public static boolean isIshaEnabled(Context context) {
        return isIshaAlarmOn(context);
    }

    /**
     * A switch with its own key; nothing here combines it with the per-prayer flags, so a caller
     * that needs both must read both.
     */
    public static boolean isReminderEnabled(Context context) {
        return getFlag(context, "pt_reminder_key");
    }

    public static void setReminderEnabled(Context context, boolean on) {
        setFlag(context, "pt_reminder_key", on);
    }

    /**
     * isVibrationEnabled reads this same key.
     */
    public static boolean isVibrateEnabled(Context context) {
        return getFlag(context, "pt_vibrate_key");
    }

    public static boolean isVibrationEnabled(Context context) {
        return isVibrateEnabled(context);
    }

    public static void setVibrateEnabled(Context context, boolean on) {
        setFlag(context, "pt_vibrate_key", on);
    }

    /**
     * isAdhanEnabled reads this key too, so the sound switch and the adhan switch are one setting.
     */
    public static boolean isSoundEnabled(Context context) {
        return getFlag(context, "pt_sound_key");
    }

    public static boolean isAdhanEnabled(Context context) {
        return isSoundEnabled(context);
    }

    public static void setSoundEnabled(Context context, boolean on) {
        setFlag(context, "pt_sound_key", on);
    }

    /**
     * One key per weekday, each false by default and independent of the prayer flags.
     */
    public static boolean isMondayEnabled(Context context) {
        return getFlag(context, "pt_monday_key");
    }

    public static void setMondayEnabled(Context context, boolean on) {
        setFlag(context, "pt_monday_key", on);
    }

    public static boolean isTuesdayEnabled(Context context) {
        return getFlag(context, "pt_tuesday_key");
    }

    public static void setTuesdayEnabled(Context context, boolean on) {
        setFlag(context, "pt_tuesday_key", on);
    }

    public static boolean isWednesdayEnabled(Context context) {
        return getFlag(context, "pt_wednesday_key");
    }

    public static void setWednesdayEnabled(Context context, boolean on) {
        setFlag(context, "pt_wednesday_key", on);
    }

    public static boolean isThursdayEnabled(Context context) {
        return getFlag(context, "pt_thursday_key");
    }

    public static void setThursdayEnabled(Context context, boolean on) {
        setFlag(context, "pt_thursday_key", on);
    }

    public static boolean isFridayEnabled(Context context) {
        return getFlag(context, "pt_friday_key");
    }

    public static void setFridayEnabled(Context context, boolean on) {
        setFlag(context, "pt_friday_key", on);
    }

    public static boolean isSaturdayEnabled(Context context) {
        return getFlag(context, "pt_saturday_key");
    }

    public static void setSaturdayEnabled(Context context, boolean on) {
        setFlag(context, "pt_saturday_key", on);
    }

    public static boolean isSundayEnabled(Context context) {
        return getFlag(context, "pt_sunday_key");
    }

    public static void setSundayEnabled(Context context, boolean on) {
        setFlag(context, "pt_sunday_key", on);
    }

    /**
     * 0 (the default) disables the snooze.
     */
    public static int getSnoozeMinutes(Context context) {
        // Stored through putObject as a boxed Integer rather than through the boolean helpers, so
        // it is read back with getObject and Integer.class.
        Integer minutes = PreferenceHelper.getObject(context, PREFS, "pt_snooze_minutes_key", Integer.class);
        // A null from a key that was never written becomes 0.
        return minutes != null ? minutes : 0;
    }

    public static void setSnoozeMinutes(Context context, int minutes) {
        // The int is boxed on the way in, and any value, negative ones included, is stored
        // unchanged.
        PreferenceHelper.putObject(context, PREFS, "pt_snooze_minutes_key", minutes);
    }

    // --- Ramadan start date, "dd.MM.yyyy" (null until fetched) ---

    public static String getRamadanStartDate(Context context) {
        // Returns the string exactly as stored; no date parsing or format check happens here.
        return PreferenceHelper.getObject(context, PREFS, "pt_ramadan_start_date_key", String.class);
    }

    /**
     * Writes the string unchecked; keeping it in dd.MM.yyyy form is up to the caller.
     */
    public static void setRamadanStartDate(Context context, String startDate) {
        PreferenceHelper.putObject(context, PREFS, "pt_ramadan_start_date_key", startDate);
    }
}
