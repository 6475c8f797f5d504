/*
 * Builds the tutorial screen as one Compose column and ties it to remote config and to the host's
 * ad loader. The pager's current page drives everything below it: the picture shown in
 * TEXT_IMAGE_AD_DOT, whether an ad container is created, which dot is selected and what the button
 * does. Remote values are read once per key through remember, and colours are parsed by
 * remoteColor. The ad itself is loaded by the host through loadNativeAd, which receives a freshly
 * inflated container.
 */
package com.jalvibex.easyad.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.remoteconfig.DurationParser.RemoteConfigReader
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * The tutorial screen: the slides in a pager, the native ad of the current slide under them, then
 * the dots and the action button. The button stays disabled until enableClicked; it turns to the
 * next slide, and on the last one runs nativeAdLoadingDoneCallback.
 *
 * The button shows appIcon (an arrow when null) described by the appNameId string. Its colour and
 * side come from remote config under actionButtonBgColorKey and actionButtonPositionKey: a colour
 * value ("#RRGGBB" or "#AARRGGBB") replaces actionButtonBgColor, a value ending in "_left" puts the
 * button on the left. Any other value keeps the default colour and the right side.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Tutorial(
    tutorialFormation: TutorialFormation,
    @DrawableRes appIcon: Int?,
    slideList: List<Slide>,
    titleSize: TextUnit,
    titleColor: Color,
    titleFontFamily: FontFamily,
    textSize: TextUnit,
    textColor: Color,
    textFontFamily: FontFamily,
    enableClicked: Boolean,
    nativeAdLoadingDoneCallback: () -> Unit,
    @StringRes appNameId: Int,
    actionButtonBgColorKey: String,
    actionButtonBgColor: Color,
    actionButtonIconColor: Color?,
    actionButtonIconSize: Dp?,
    actionButtonSize: Dp?,
    radius: Dp,
    actionButtonPositionKey: String,
    bold: Boolean,
    italic: Boolean,
    loadNativeAd: (Context, LinearLayout) -> Unit
) {
    // Pager state starts at page 0 and survives recomposition. The scope lets the non-composable
    // click handler launch the page scroll.
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    // Recomputed only when the key or the fallback changes, so the remote lookup does not run on
    // every recomposition. A later change in remote config is seen only after a key change or a
    // fresh composition.
    val buttonColor = remember(actionButtonBgColorKey, actionButtonBgColor) {
        remoteColor(actionButtonBgColorKey) ?: actionButtonBgColor
    }
    val buttonOnLeft = remember(actionButtonPositionKey) {
        // Only the suffix counts. A value such as "button_left" puts the button on the left, while
        // "left" alone keeps it on the right.
        RemoteConfigReader.getString(actionButtonPositionKey).endsWith("_left")
    }
    // slideList must not be empty. With no slides there is no page 0, and this index throws.
    val currentSlide = slideList[pagerState.currentPage]

    Column(modifier = Modifier.fillMaxSize()) {
        // Each page builds its own TutorialPagerItem with the shared styling and renders the slide
        // at its index.
        HorizontalPager(
            count = slideList.size,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = pagerState
        ) { page ->
            with(
                TutorialPagerItem(
                    slides = slideList,
                    titleSize = titleSize,
                    titleColor = titleColor,
                    titleFontFamily = titleFontFamily,
                    textSize = textSize,
                    textColor = textColor,
                    textFontFamily = textFontFamily,
                    formation = tutorialFormation,
                    bold = bold,
                    italic = italic
                )
            ) {
                renderPage(page)
            }
        }
        // The pages leave the picture out in this formation, so it comes under the texts here.
        if (tutorialFormation == TutorialFormation.TEXT_IMAGE_AD_DOT) {
            // Shares the leftover height with the pager by weight. fill = false lets the picture
            // stay smaller than its share.
            SlideImage(
                slide = currentSlide,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp)
            )
        }
        // Keyed by page, so each slide with an ad gets a container of its own and its own load.
        key(pagerState.currentPage) {
            // A slide without showAd emits no view, so the container of an earlier page leaves
            // composition.
            if (currentSlide.showAd) {
                // The container is inflated without a parent and handed to loadNativeAd before
                // AndroidView attaches it. Coming back to a page creates and loads a fresh
                // container.
                AndroidView(
                    factory = { context ->
                        val container = AdContainerBindingInflater
                            .inflate(LayoutInflater.from(context), null, false).root
                        loadNativeAd(context, container)
                        container
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // The dots and the button sit in one padded Box, aligned to opposite ends.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
        ) {
            // The dots take the side the button leaves free.
            LazyRow(
                modifier = Modifier
                    .align(if (buttonOnLeft) Alignment.CenterEnd else Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each dot asks DotsIndicatorItem about its index. The selected dot takes the
                // button's colour and the others are light grey.
                items(slideList.size) { index ->
                    with(
                        DotsIndicatorItem(
                            selectedIndex = pagerState.currentPage,
                            selectedColor = buttonColor,
                            unselectedColor = Color.LightGray,
                            count = slideList.size
                        )
                    ) {
                        invoke(index)
                    }
                }
            }
            // Before the last page, a click launches NextButtonScrollJob in the composition scope.
            // On the last page it calls nativeAdLoadingDoneCallback instead. For example, with
            // three slides, pages 0 and 1 scroll on and page 2 finishes. Zero content padding lets
            // a given actionButtonSize fit the icon without the default inset.
            Button(
                onClick = {
                    if (pagerState.currentPage < slideList.lastIndex) {
                        scope.launch { NextButtonScrollJob(pagerState).run() }
                    } else {
                        nativeAdLoadingDoneCallback()
                    }
                },
                modifier = Modifier
                    .align(if (buttonOnLeft) Alignment.CenterStart else Alignment.CenterEnd)
                    .then(
                        if (actionButtonSize != null) Modifier.size(actionButtonSize) else Modifier
                    ),
                enabled = enableClicked,
                shape = RoundedCornerShape(radius),
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor),
                contentPadding = PaddingValues(0.dp)
            ) {
                // A null appIcon falls back to the auto-mirrored arrow, which flips in
                // right-to-left layouts.
                Icon(
                    painter = if (appIcon != null) painterResource(appIcon)
                    else rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowForward),
                    contentDescription = stringResource(appNameId),
                    modifier = if (actionButtonIconSize != null) {
                        // Without a size, the icon keeps Icon's default of 24dp.
                        Modifier.size(actionButtonIconSize)
                    } else {
                        Modifier
                    },
                    // The given colour is dimmed like the default one while the button is disabled.
                    tint = (actionButtonIconColor ?: LocalContentColor.current)
                        .copy(alpha = LocalContentAlpha.current)
                )
            }
        }
    }
}

/**
 * The colour that remote config holds under key, or null when the value is not a colour.
 */
private fun remoteColor(key: String): Color? {
    // Only values starting with "#" are tried, so colour names that parseColor would also accept,
    // such as "red", are ignored.
    val value = RemoteConfigReader.getString(key)
    if (!value.startsWith("#")) return null
    // parseColor throws IllegalArgumentException for a malformed hex string such as "#12345". The
    // exception becomes null here, which brings back the default colour.
    return try {
        Color(android.graphics.Color.parseColor(value))
    } catch (e: IllegalArgumentException) {
        null
    }
}
