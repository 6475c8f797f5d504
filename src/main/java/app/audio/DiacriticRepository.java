/*
 * Serves diacritic data: a fixed list of six Diacritic entries built from string and drawable
 * resources, plus per-type Harakat and Vowel lists read from and written to ElifbaPreferences.
 * Types 1-3 go to the Harakat lists and types 4-6 go to the Vowel lists. The getters return null
 * for a null context or a negative type, and the list getters return empty lists for unknown
 * types. Each element lookup uses the caller's id as a zero-based list index, so a Diacritic's
 * stored id is one higher than its position.
 */
package app.audio;

import android.content.Context;

import com.jalvibex.elifba.R;
import com.jalvibex.elifba.models.Diacritic;
import com.jalvibex.elifba.models.Harakat;
import com.jalvibex.elifba.models.Letter;
import com.jalvibex.elifba.models.Vowel;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

public class DiacriticRepository {

    /**
     * Indexes the freshly built list by position, so type 0 gives fatha (id 1) and type 5 gives
     * tanwiin (id 6). Any value above 5 makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public static Diacritic getDiacritic(Context context, int diacriticType) {
        if (diacriticType < 0) {
            return null;
        } else {
            return (Diacritic) getDiacritics(context).get(diacriticType);
        }
    }

    /**
     * Rebuilds all six entries on every call and resolves names through context.getString, so they
     * follow the current resource configuration. Ids run 1 to 6 in list order, and each entry
     * carries two drawables.
     */
    public static List<Diacritic> getDiacritics(Context context) {
        List<Diacritic> diacriticList = new ArrayList<>();
        Diacritic d1 = new Diacritic(1, "fatha", context.getString(R.string.harakat_fatha), R.drawable.harakat_fatha_01, R.drawable.harakat_fatha_01_1);
        diacriticList.add(d1);
        Diacritic d2 = new Diacritic(2, "kasra", context.getString(R.string.harakat_kasra), R.drawable.harakat_kasra_01, R.drawable.harakat_kasra_01_1);
        diacriticList.add(d2);
        Diacritic d3 = new Diacritic(3, "\u1e0damma", context.getString(R.string.harakat_damma), R.drawable.harakat_damma_01, R.drawable.harakat_damma_01_1);
        diacriticList.add(d3);
        Diacritic d4 = new Diacritic(4, "sukuun", context.getString(R.string.vowel_sukuun), R.drawable.sukuun_01, R.drawable.sukuun_01_1);
        diacriticList.add(d4);
        Diacritic d5 = new Diacritic(5, "shadda", context.getString(R.string.vowel_shadda), R.drawable.shadda_01, R.drawable.shadda_01_1);
        diacriticList.add(d5);
        Diacritic d6 = new Diacritic(6, "tanwiin", context.getString(R.string.vowel_tanwiin), R.drawable.tanwiin_01, R.drawable.tanwiin_01_1);
        diacriticList.add(d6);
        return diacriticList;
    }

    public static Harakat getHarakat(Context context, int diacriticType, int id) {
        if (ContextUtils.isContextNull(context)) {
            return null;
        }

        if (diacriticType < 0) {
            return null;
        } else {
            List<Harakat> harakatList = getHarakatList(context, diacriticType);
            // Guards against a null stored list as well as an empty one. A non-empty list is still
            // indexed with no bounds check, so an id past its end throws.
            if (harakatList == null || harakatList.size() == 0) {
                return null;
            } else {
                return harakatList.get(id);
            }
        }
    }

    // Types 1-3 are fatha, kasra and damma
    public static List<Harakat> getHarakatList(Context context, int diacriticType) {
        if (ContextUtils.isContextNull(context)) {
            return new ArrayList<>();
        }

        if (diacriticType == 1) {
            return ElifbaPreferences.getFathaList(context);
        }

        if (diacriticType == 2) {
            return ElifbaPreferences.getKasraList(context);
        }

        if (diacriticType == 3) {
            return ElifbaPreferences.getDammaList(context);
        }

        // Every other type, including the Vowel types 4-6, gets a new empty list that is never
        // persisted.
        return new ArrayList<>();
    }

    public static Letter getLetter(Context context, int id) {
        if (id < 0) {
            return null;
        } else {
            if (ContextUtils.isContextNull(context)) {
                return null;
            }

            // There is no upper bound check on id. A negative id returns null before the context
            // is checked.
            return (Letter) ElifbaPreferences.getLetterList(context).get(id);
        }
    }

    public static Vowel getVowel(Context context, int diacriticType, int id) {
        if (ContextUtils.isContextNull(context)) {
            return null;
        }

        if (diacriticType < 0) {
            return null;
        } else {
            List<Vowel> vowelList = getVowelList(context, diacriticType);
            // Same null and empty guard as getHarakat. Here id indexes the Vowel list for type 4,
            // 5 or 6.
            if (vowelList == null || vowelList.size() == 0) {
                return null;
            } else {
                return vowelList.get(id);
            }
        }
    }

    // Types 4-6 are sukuun, shadda and tanwiin
    public static List<Vowel> getVowelList(Context context, int diacriticType) {
        if (ContextUtils.isContextNull(context)) {
            return new ArrayList<>();
        }

        if (diacriticType == 4) {
            return ElifbaPreferences.getSukuunList(context);
        }
        if (diacriticType == 5) {
            return ElifbaPreferences.getShaddaList(context);
        }
        if (diacriticType == 6) {
            return ElifbaPreferences.getTanwiinList(context);
        }

        // Types 1-3 and any other value fall through to a new empty list.
        return new ArrayList<>();
    }

    public static void setHarakatList(Context context, int diacriticType, List<Harakat> listData) {
        if (ContextUtils.isContextNull(context)) {
            return;
        }

        // Each branch copies into a new ArrayList because the preference setters take ArrayList.
        // Any type other than 1-3 is ignored and nothing is written.
        if (diacriticType == 1) {
            ElifbaPreferences.setFathaList(context, new ArrayList<>(listData));
        }

        if (diacriticType == 2) {
            ElifbaPreferences.setKasraList(context, new ArrayList<>(listData));
        }

        if (diacriticType == 3) {
            ElifbaPreferences.setDammaList(context, new ArrayList<>(listData));
        }
    }

    public static void setVowelList(Context context, int diacriticType, List<Vowel> listData) {
        if (ContextUtils.isContextNull(context)) {
            return;
        }

        // Mirrors setHarakatList for types 4-6; any other type writes nothing.
        if (diacriticType == 4) {
            ElifbaPreferences.setSukuunList(context, new ArrayList<>(listData));
        }

        if (diacriticType == 5) {
            ElifbaPreferences.setShaddaList(context, new ArrayList<>(listData));
        }

        if (diacriticType == 6) {
            ElifbaPreferences.setTanwiinList(context, new ArrayList<>(listData));
        }
    }

}
