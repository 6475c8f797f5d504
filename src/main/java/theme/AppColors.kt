/*
 * Turns ThemeColors' stored values into Compose Color objects for code running outside a
 * composition, reading ThemeColors again on each call.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The theme's colours for code outside a composition, where MaterialTheme.colors cannot be read.
 * ThemeColors holds them as packed Color values.
 */
object AppColors {
    /**
     * toULong keeps the stored long's bits unchanged, so Color receives the same packed value that
     * ThemeColors holds.
     */
    fun primary(): Color = Color(ThemeColors.getPrimary().toULong())

    fun secondary(): Color = Color(ThemeColors.getSecondary().toULong())
}
