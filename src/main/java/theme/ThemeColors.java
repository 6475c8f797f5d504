/*
 * Holds theme colours as packed Compose Color longs created once when the class loads; each getter
 * returns its stored value.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ThemeColors {
    /**
     * ColorKt.Color turns a 32-bit ARGB literal into Compose's packed long form.
     */
    private static final long primary = ColorKt.Color(4290479868L);
    private static final long primaryVariant = ColorKt.Color(4284612846L);
    private static final long secondary = ColorKt.Color(4281794739L);
    private static final long background = ColorKt.Color(4278442693L);
    private static final long surface = ColorKt.Color(4284899831L);

    public static final long getPrimary() {
        return primary;
    }

    public static final long getPrimaryVariant() {
        return primaryVariant;
    }

    public static final long getSecondary() {
        return secondary;
    }

    public static final long getBackground() {
        return background;
    }
}
