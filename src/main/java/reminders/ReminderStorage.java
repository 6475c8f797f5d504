/*
 * Loads and saves the whole reminder list as one object under key ir_reminder_list_key in the
 * ir_settings_name preferences via PreferenceHelper; each save replaces the previous list.
 */
package reminders;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.jalvibex.islamic_reminder.models.IslamicReminder;

import prefs.PreferenceHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReminderStorage {

    /**
     * The TypeToken keeps the generic element type, which Gson needs to rebuild IslamicReminder
     * objects from the stored list.
     */
    private static final Type listType = new TypeToken<ArrayList<IslamicReminder>>() {
    }.getType();

    public static List<IslamicReminder> loadReminders(Context context) {
        return PreferenceHelper.getObject(context, "ir_settings_name", "ir_reminder_list_key", listType);
    }

    public static void saveReminders(Context context, ArrayList<IslamicReminder> reminders) {
        PreferenceHelper.putObject(context, "ir_settings_name", "ir_reminder_list_key", reminders);
    }
}
