/*
 * Draws a full-screen splash: a background image stretched over the whole screen, with an optional
 * icon, an uppercased title and an optional subtitle on top of it. The splashFormation value picks
 * the layout. MIDDLE puts the icon beside a left-aligned text column in the middle of the screen.
 * Any other value stacks icon and text in a centered column and plays a looping Lottie animation
 * at the top. Colors, fonts and sizes can all be overridden, and default to theme colors and
 * 20.sp.
 */
package com.jalvibex.easyad.splash

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import java.util.Locale

@Composable
fun Splash(
    splashFormation: SplashFormation,
    @DrawableRes imageRes: Int,
    @DrawableRes iconRes: Int? = null,
    @StringRes titleRes: Int,
    titleColor: Color = MaterialTheme.colors.onBackground,
    titleFont: FontFamily = FontFamily.Default,
    titleSize: TextUnit = 20.sp,
    @StringRes subtitleRes: Int?,
    subtitleColor: Color = MaterialTheme.colors.onBackground,
    subtitleFont: FontFamily = FontFamily.Default,
    subtitleSize: TextUnit = 20.sp,
    @RawRes animationRes: Int? = null
) {
    // The composition is requested on every call, before the layout branch, so it is remembered
    // even for MIDDLE, where it is never drawn; a null animationRes is passed on as raw resource
    // id 0.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(animationRes ?: 0)
    )

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // This image is drawn first, so every later child of the Box paints over it; FillBounds
        // stretches it to the screen without keeping its aspect ratio.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // MIDDLE uses a horizontal layout with no animation: the row spans the width inside 32.dp
        // of padding and centers icon and text as one group, 16.dp apart.
        if (splashFormation == SplashFormation.MIDDLE) {
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(32.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (iconRes != null) {
                    Image(painter = painterResource(iconRes), contentDescription = null)
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Locale.ROOT keeps the uppercasing the same whatever the device locale; in
                    // this branch the subtitle below keeps its original case.
                    Text(
                        text = stringResource(titleRes).uppercase(Locale.ROOT),
                        modifier = Modifier.padding(top = 8.dp),
                        color = titleColor,
                        fontSize = titleSize,
                        fontFamily = titleFont
                    )
                    if (subtitleRes != null) {
                        Text(
                            text = stringResource(subtitleRes),
                            color = subtitleColor,
                            fontSize = subtitleSize,
                            fontFamily = subtitleFont
                        )
                    }
                }
            }
        } else {
            // The animation loops with no end and is pinned to the top center, behind the text
            // block.
            LottieAnimation(
                modifier = Modifier.align(Alignment.TopCenter),
                composition = composition.value,
                iterations = LottieConstants.IterateForever
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(
                        when (splashFormation) {
                            // BOTTOM anchors the text block to the bottom edge; every other
                            // formation that reaches this branch centers it vertically.
                            SplashFormation.BOTTOM -> Alignment.BottomCenter
                            else -> Alignment.Center
                        }
                    )
                    .padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (iconRes != null) {
                    Image(painter = painterResource(iconRes), contentDescription = null)
                }
                Text(
                    text = stringResource(titleRes).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(top = 8.dp),
                    color = titleColor,
                    fontSize = titleSize,
                    fontFamily = titleFont
                )
                // Unlike in the MIDDLE branch, the subtitle here is uppercased like the title.
                if (subtitleRes != null) {
                    Text(
                        text = stringResource(subtitleRes).uppercase(Locale.ROOT),
                        color = subtitleColor,
                        fontSize = subtitleSize,
                        fontFamily = subtitleFont
                    )
                }
            }
        }
    }
}
