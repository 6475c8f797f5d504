package com.jalvibex.easyad.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

/**
 * Renders one slide per pager page. The page index must be a valid position in slides.
 */
@OptIn(ExperimentalPagerApi::class)
internal class TutorialPagerItem(
  private val slides: List<Slide>,
  private val titleSize: TextUnit,
  private val bodySize: TextUnit,
  private val titleFontFamily: FontFamily,
  private val subtitleSize: TextUnit,
  private val labelSize: TextUnit,
  private val labelFontFamily: FontFamily,
  private val formation: TutorialFormation,
  private val showNext: Boolean,
  private val showDots: Boolean,
) {
  @Composable
  fun PagerScope.renderPage(page: Int) {
    // Only TEXT_IMAGE_AD_DOT hides the image; every other formation shows it.
    Slide(
      slide = slides[page],
      titleSize = titleSize,
      bodySize = bodySize,
      titleFontFamily = titleFontFamily,
      subtitleSize = subtitleSize,
      labelSize = labelSize,
      labelFontFamily = labelFontFamily,
      showImage = formation != TutorialFormation.TEXT_IMAGE_AD_DOT,
      showNext = showNext,
      showDots = showDots,
    )
  }
}
