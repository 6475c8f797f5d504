/*
 * Compose pieces of one tutorial slide. Slide lays out the picture and both texts in a centred
 * column. SlideImage chooses between a drawable and a looping Lottie animation, and Tutorial also
 * calls it directly to place the picture under the texts.
 */
package com.jalvibex.easyad.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * One tutorial page: the slide's picture when showImage is set, then its title and description,
 * centred. bold and italic apply to both texts.
 */
@Composable
fun Slide(
    slide: Slide,
    titleSize: TextUnit,
    titleColor: Color,
    titleFontFamily: FontFamily,
    textSize: TextUnit,
    textColor: Color,
    textFontFamily: FontFamily,
    showImage: Boolean,
    bold: Boolean,
    italic: Boolean,
) {
    // Null lets Text take the weight and style from its text style, so the flags only ever add
    // emphasis.
    val fontWeight = if (bold) FontWeight.Bold else null
    val fontStyle = if (italic) FontStyle.Italic else null
    // The padding keeps the texts off the screen edges. spacedBy with CenterVertically keeps 16dp
    // gaps and centres the whole group when it is shorter than the page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With showImage false, the column holds only the two texts.
        if (showImage) {
            // The picture gives way to the texts on short screens instead of pushing them out.
            SlideImage(slide = slide, modifier = Modifier.weight(1f, fill = false))
        }
        // The title and description share fontWeight and fontStyle but keep their own size, colour
        // and family.
        Text(
            text = stringResource(slide.title),
            color = titleColor,
            fontSize = titleSize,
            fontFamily = titleFontFamily,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(slide.description),
            color = textColor,
            fontSize = textSize,
            fontFamily = textFontFamily,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The slide's image, or its animation when it has no image; nothing when it has neither.
 */
@Composable
internal fun SlideImage(slide: Slide, modifier: Modifier) {
    // The image wins when a slide has both. With neither, nothing is emitted and the modifier,
    // weight included, goes unused.
    if (slide.image != null) {
        Image(
            painter = painterResource(slide.image),
            contentDescription = null,
            modifier = modifier
        )
    } else if (slide.animation != null) {
        // The composition loads asynchronously. composition.value stays null until it is ready,
        // and LottieAnimation draws nothing until then.
        val composition = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(slide.animation)
        )
        // Loops without end while the slide stays in composition.
        LottieAnimation(
            modifier = modifier,
            composition = composition.value,
            iterations = LottieConstants.IterateForever
        )
    }
}
