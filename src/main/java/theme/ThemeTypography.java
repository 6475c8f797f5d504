/*
 * Supplies one Compose Material Typography, built in the static initialiser before getTypography
 * can run, with a single explicit style: 16sp, normal weight, default font family, in the tenth
 * constructor slot, body1.
 */
package theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class ThemeTypography {
    private static final Typography typography;

    public static final Typography getTypography() {
        return typography;
    }

    static {
        typography = new Typography(null, null, null, null, null, null, null, null, null, new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, null, FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105, null), null, null, null, null, 15871, null);
    }
}
