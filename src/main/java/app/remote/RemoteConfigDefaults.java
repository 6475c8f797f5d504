/*
 * Supplies fallback values for remote configuration keys as one map, reached through the INSTANCE
 * singleton.
 */
package app.remote;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

@StabilityInferred(parameters = 0)
public final class RemoteConfigDefaults {

    public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();

    private RemoteConfigDefaults() {
    }

    /**
     * Each call builds a new read-only map. Its values mix String, Boolean and Integer types, so a
     * reader must cast according to the key. Kotlin's mapOf keeps insertion order. Ad zone ids
     * come first, then ad enable flags, the menu ad frequency, the periodic notification settings,
     * tutorial and button style options, and finally the paywall and home native flags. Style
     * entries such as next_button_color hold option names as strings, not color values.
     */
    public final Map<String, Object> getDefaults() {
        return MapsKt.mapOf(
                TuplesKt.to("admost_app_id", "YOUR_ADMOST_APP_ID"),
                TuplesKt.to("admost_app_open_inters_zone_id", "YOUR_APP_OPEN_INTERS_ZONE_ID"),
                TuplesKt.to("admost_inters_zone_id", "YOUR_INTERS_ZONE_ID"),
                TuplesKt.to("admost_native_banner_zone_id", "YOUR_NATIVE_BANNER_ZONE_ID"),
                TuplesKt.to("app_resume_zone_id", "YOUR_APP_RESUME_ZONE_ID"),
                TuplesKt.to("admost_app_open_inters_enable", true),
                TuplesKt.to("admost_tutorial_inters_enable", true),
                TuplesKt.to("admost_menu_inters_enable", true),
                TuplesKt.to("admost_native_banner_enable", true),
                TuplesKt.to("app_resume_inters_enabled", true),
                TuplesKt.to("menu_inters_frequency", 3),
                TuplesKt.to("periodic_notification_enable", true),
                TuplesKt.to("periodic_notification_title", "📅 Plan your Ramadan"),
                TuplesKt.to("periodic_notification_text", "🕌👪 Share the spirit of Ramadan with loved ones."),
                TuplesKt.to("periodic_notification_hour", 24),
                TuplesKt.to("tutorial_enable", true),
                TuplesKt.to("next_button_color", "next_button_color_option_1"),
                TuplesKt.to("next_button_position", "next_button_position_right"),
                TuplesKt.to("tutorial_frequency", "tutorial_always"),
                TuplesKt.to("native_button_color", "native_button_color_option_1"),
                TuplesKt.to("paywall_enable", true),
                TuplesKt.to("home_native_enable", true)
        );
    }
}
