/*
 * Groups the resource IDs, text colors, fonts and font sizes that describe one splash screen into
 * a single value built from Compose types.
 */
package com.jalvibex.easyad.splash

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Only backgroundImage, appIcon and title1 have to be passed; every other property has a default,
 * which is null for title2, animationFile and both title colors.
 */
data class SplashConfig(
    // Arka Plan
    @DrawableRes val backgroundImage: Int,

    // İkon (Logo)
    @DrawableRes val appIcon: Int,

    // Başlık 1
    @StringRes val title1: Int,
    val title1Color: Color? = null,
    val title1Font: FontFamily = FontFamily.Default,
    val title1FontSize: TextUnit = 20.sp,

    // Başlık 2 (Opsiyonel)
    @StringRes val title2: Int? = null,
    val title2Color: Color? = null,
    val title2Font: FontFamily = FontFamily.Default,
    val title2FontSize: TextUnit = 20.sp,

    // Animasyon (Opsiyonel)
    @RawRes val animationFile: Int? = null
)
