/*
 * Stores the lesson lists as serialized objects in one preference file, eb_settings_name, with one
 * key per list, through PreferenceHelper.getObject and putObject. Each getter passes a Gson Type
 * so the stored data is rebuilt with the right element class. The three Harakat lists share one
 * Type, and the three Vowel lists share another. Each list is read from the same key its setter
 * writes, so renaming a key on only one side would split reads from writes.
 */
package app.audio;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.jalvibex.elifba.models.Harakat;
import com.jalvibex.elifba.models.Letter;
import com.jalvibex.elifba.models.Vowel;

import prefs.PreferenceHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ElifbaPreferences {

    /**
     * The anonymous TypeToken subclasses capture the full generic type ArrayList<Harakat>, which
     * erasure would otherwise lose. Given only ArrayList, Gson would build map objects instead of
     * Harakat elements.
     */
    private static final Type harakatListType = new TypeToken<ArrayList<Harakat>>() {
    }.getType();
    private static final Type letterListType = new TypeToken<ArrayList<Letter>>() {
    }.getType();
    private static final Type vowelListType = new TypeToken<ArrayList<Vowel>>() {
    }.getType();

    public static List<Harakat> getDammaList(Context context) {
        return PreferenceHelper.getObject(context,
                "eb_settings_name", "eb_damma_list_key",
                harakatListType);
    }

    public static List<Harakat> getFathaList(Context context) {
        return PreferenceHelper.getObject(
                context, "eb_settings_name",
                "eb_fatha_list_key", harakatListType);
    }

    public static List<Harakat> getKasraList(Context context) {
        return PreferenceHelper.getObject(
                context, "eb_settings_name",
                "eb_kasra_list_key", harakatListType);
    }

    /**
     * Letters have their own Type and key. DiacriticRepository.getLetter indexes this result
     * directly.
     */
    public static List<Letter> getLetterList(Context context) {
        return PreferenceHelper.getObject(
                context, "eb_settings_name",
                "eb_letter_list_key", letterListType);
    }

    public static List<Vowel> getShaddaList(Context context) {
        return PreferenceHelper.getObject(
                context, "eb_settings_name",
                "eb_shadda_list_key", vowelListType);
    }

    public static List<Vowel> getSukuunList(Context context) {
        return PreferenceHelper.getObject(
                context, "eb_settings_name",
                "eb_sukuun_list_key", vowelListType);
    }

    public static List<Vowel> getTanwiinList(Context context) {
        return PreferenceHelper.getObject(
                context, "eb_settings_name",
                "eb_tanwiin_list_key", vowelListType);
    }

    /**
     * Each setter replaces the whole list under its key; nothing is merged with the stored value
     * here.
     */
    public static void setDammaList(Context context, ArrayList<Harakat> list) {
        PreferenceHelper.putObject(context, "eb_settings_name",
                "eb_damma_list_key", list);
    }

    public static void setFathaList(Context context, ArrayList<Harakat> list) {
        PreferenceHelper.putObject(context, "eb_settings_name",
                "eb_fatha_list_key", list);
    }

    public static void setKasraList(Context context, ArrayList<Harakat> list) {
        PreferenceHelper.putObject(context, "eb_settings_name",
                "eb_kasra_list_key", list);
    }

    /**
     * Writes under the same key that getLetterList reads.
     */
    public static void setLetterList(Context context, ArrayList<Letter> list) {
        PreferenceHelper.putObject(context, "eb_settings_name",
                "eb_letter_list_key", list);
    }

    public static void setShaddaList(Context context, ArrayList<Vowel> list) {
        PreferenceHelper.putObject(context, "eb_settings_name",
                "eb_shadda_list_key", list);
    }

    public static void setSukuunList(Context context, ArrayList<Vowel> list) {
        PreferenceHelper.putObject(context, "eb_settings_name",
                "eb_sukuun_list_key", list);
    }

    public static void setTanwiinList(Context context, ArrayList<Vowel> list) {
        PreferenceHelper.putObject(context, "eb_settings_name",
                "eb_tanwiin_list_key", list);
    }

}
