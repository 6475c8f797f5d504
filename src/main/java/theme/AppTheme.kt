/*
 * Wraps content in a light MaterialTheme built from ThemeColors and ThemeShapes. Colours not set
 * here, such as surface, error and the on-colours, keep the defaults of lightColors. Primary and
 * secondary come through AppColors, so composed code and code outside a composition use the same
 * values.
 */
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * MaterialTheme with the app's colours from ThemeColors and the shapes from ThemeShapes; the
 * typography is MaterialTheme's own.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = AppColors.primary(),
            primaryVariant = Color(ThemeColors.getPrimaryVariant().toULong()),
            secondary = AppColors.secondary(),
            background = Color(ThemeColors.getBackground().toULong())
        ),
        shapes = ThemeShapes.getShapes(),
        content = content
    )
}
