/*
 * Builds the five stock Islamic reminders and replaces a stored reminder by name. Each
 * createReminderTypeN reads its title and details strings from the Context and fills the other
 * fields with 0, 0, false, false and a new IRWeekDays. getDefaultReminders collects them in id
 * order 1 to 5. updateReminder loads the saved list through ReminderStorage, swaps in the given
 * reminder and saves the result back, so it relies on a list saved earlier.
 */
package reminders;

import android.content.Context;

import com.jalvibex.islamic_reminder.models.IRWeekDays;
import com.jalvibex.islamic_reminder.models.IslamicReminder;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

public class ReminderDefaults {
    public static final IslamicReminder createReminderType4(Context context) {
        // Returns null rather than throwing when ContextUtils reports the context missing, so
        // callers must handle a null reminder.
        if (ContextUtils.isContextNull(context)) {
            return null;
        }
        return new IslamicReminder(4, context.getString(R.string.reminder_type_4), context.getString(R.string.reminder_type_4_details), 0, 0, false, false, new IRWeekDays());
    }

    public static final IslamicReminder createReminderType3(Context context) {
        if (ContextUtils.isContextNull(context)) {
            return null;
        }
        return new IslamicReminder(3, context.getString(R.string.reminder_type_3), context.getString(R.string.reminder_type_3_details), 0, 0, false, false, new IRWeekDays());
    }

    public static final IslamicReminder createReminderType5(Context context) {
        if (ContextUtils.isContextNull(context)) {
            return null;
        }
        return new IslamicReminder(5, context.getString(R.string.reminder_type_5), context.getString(R.string.reminder_type_5_details), 0, 0, false, false, new IRWeekDays());
    }

    public static final IslamicReminder createReminderType2(Context context) {
        if (ContextUtils.isContextNull(context)) {
            return null;
        }
        return new IslamicReminder(2, context.getString(R.string.reminder_type_2), context.getString(R.string.reminder_type_2_details), 0, 0, false, false, new IRWeekDays());
    }

    public static final IslamicReminder createReminderType1(Context context) {
        if (ContextUtils.isContextNull(context)) {
            return null;
        }
        return new IslamicReminder(1, context.getString(R.string.reminder_type_1), context.getString(R.string.reminder_type_1_details), 0, 0, false, false, new IRWeekDays());
    }

    public static final List<IslamicReminder> getDefaultReminders(Context context) {
        if (ContextUtils.isContextNull(context)) {
            // With no context this returns an empty list instead of five nulls.
            return new ArrayList();
        }
        List<IslamicReminder> reminders = new ArrayList<>();

        reminders.add(createReminderType1(context));
        reminders.add(createReminderType2(context));
        reminders.add(createReminderType3(context));
        reminders.add(createReminderType4(context));
        reminders.add(createReminderType5(context));

        return reminders;
    }

    public static void updateReminder(Context context, IslamicReminder reminder) {
        if (ContextUtils.isContextNull(context)) {
            return;
        }
        List<IslamicReminder> reminders = ReminderStorage.loadReminders(context);
        // Nothing is saved when no list is stored yet or it is empty, so this can only replace
        // reminders, never add the first one.
        if (reminders == null || reminders.size() == 0) {
            return;
        }
        List<IslamicReminder> updatedReminders = new ArrayList<>();
        for (IslamicReminder rem : reminders) {
            // Matching ignores case and replaces every entry with that name; e.g. stored [Fajr,
            // dhikr] with a reminder named Dhikr saves [Fajr, new Dhikr]. With no match the list
            // is saved back unchanged.
            if (rem.getName().equalsIgnoreCase(reminder.getName())) {
                updatedReminders.add(reminder);
            } else {
                updatedReminders.add(rem);
            }
        }
        ReminderStorage.saveReminders(context, new ArrayList<>(updatedReminders));
    }
}
