/*
 * Enumerates the app's feature screens, pairing each with the activity class that opens it plus an
 * icon, a title string and a second image, all as Android resource ids. Each constant's values are
 * fixed in its declaration and read back through plain getters. A caller can iterate the constants
 * and start the activity from getActivityClass for the chosen one.
 */
package features;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.jalvibex.compassandcamera.activities.CompassAndCameraActivity;
import com.jalvibex.elifba.activities.ElifbaActivity;
import com.jalvibex.islamic_reminder.activities.IslamicReminderActivity;
import com.jalvibex.prayertimesramadan.activities.PrayerTimesRamadanActivity;
import com.jalvibex.praysalah.activities.PraySalahActivity;
import com.jalvibex.qaza2.Qaza2Activity;
import com.jalvibex.quran.activities.QuranActivity;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;
import com.jalvibex.wudu.activities.WuduActivity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Feature {
    /**
     * Arguments run activity, icon, title, image: the second argument is what getIconRes returns
     * and the last is what getImageRes returns, e.g. QIBLAFINDER's icon is ic_qibla_compass and
     * its image is ic_compass_qibla.
     */
    QIBLAFINDER(CompassAndCameraActivity.class, R.drawable.ic_qibla_compass, R.string.rnd_qibla_finder, R.drawable.ic_compass_qibla),
    PRAYERTIMES(PrayerTimesRamadanActivity.class, R.drawable.ic_green_flat_mosque, R.string.rnd_prayer_times_ramadan, R.drawable.ic_mosque_green),
    QURAN(QuranActivity.class, R.drawable.ic_open_quran_green, R.string.rnd_quran, R.drawable.ic_open_green_quran_no_shadow),
    TASBEEH(TasbeehCounterActivity.class, R.drawable.ic_green_prayer_beads, R.string.rnd_dhikr_counter, R.drawable.ic_prayer_beads),
    SALAH(PraySalahActivity.class, R.drawable.ic_kneeling_green_muslim, R.string.rnd_how_to_pray_salah, R.drawable.ic_muslim_pray),
    WUDU(WuduActivity.class, R.drawable.ic_pour_water, R.string.rnd_wudu_button, R.drawable.ic_pour_water_blue),
    ELIFBA(ElifbaActivity.class, R.drawable.ic_letter_arabic_green, R.string.rnd_arabic_alphabet, R.drawable.ic_arabic_alphabet),
    QAZA(Qaza2Activity.class, R.drawable.ic_bank, R.string.rnd_qaza_calculator, R.drawable.ic_dollar),
    ISLAMICREMINDER(IslamicReminderActivity.class, R.drawable.ic_bell_green, R.string.rnd_islamic_reminders, R.drawable.ic_bell_no_shadow);

    private final Class<?> activityClass;
    private final int imageRes;
    private final int iconRes;
    private final int titleRes;
    private static final EnumEntries<Feature> allFeatures = EnumEntriesKt.enumEntries(values());


    /**
     * Parameter order differs from field order, and both resources are plain ints, so swapping
     * iconRes and imageRes in an entry compiles fine but silently swaps what getIconRes and
     * getImageRes return.
     */
    Feature(@NonNull final Class<?> activityClass, @DrawableRes final int iconRes, @StringRes final int titleRes, @DrawableRes int imageRes) {
        this.activityClass = activityClass;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.imageRes = imageRes;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final Class<?> getActivityClass() {
        return this.activityClass;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

}
