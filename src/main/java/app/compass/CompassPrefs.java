/*
 * Reads and writes the compass on/off flag under one preferences file and key; it reads as enabled
 * until set.
 */
package app.compass;

import android.content.Context;

import prefs.PreferenceHelper;

public class CompassPrefs {
	
	public static boolean isCompassEnabled(Context context) {
		return PreferenceHelper.getBoolean(
			context,
			"cac_settings_name",
			"cac_compass_enable_key",
			true
		);
	}
	
	public static void setCompassEnabled(Context context, boolean isEnable) {
		PreferenceHelper.putBoolean(
			context,
			"cac_settings_name",
			"cac_compass_enable_key",
			isEnable
		);
	}
}
