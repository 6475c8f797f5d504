/*
 * Renders one pager page by passing the slide at that index, together with the shared title and
 * body styling held in this item, to the Slide composable.
 */
package com.jalvibex.easyad.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@OptIn(ExperimentalPagerApi::class)
internal class TutorialPagerItem(
  private val slides: List<Slide>,
  private val titleSize: TextUnit,
  private val titleColor: Color,
  private val titleFontFamily: FontFamily,
  private val textSize: TextUnit,
  private val textColor: Color,
  private val textFontFamily: FontFamily,
  private val formation: TutorialFormation,
  private val bold: Boolean,
  private val italic: Boolean,
) {
  @Composable
  fun PagerScope.renderPage(page: Int) {
    // The page must lie in 0 until slides.size, or slides[page] throws. The image is shown for
    // every formation except TEXT_IMAGE_AD_DOT, which gives text-only pages.
    Slide(
      slide = slides[page],
      titleSize = titleSize,
      titleColor = titleColor,
      titleFontFamily = titleFontFamily,
      textSize = textSize,
      textColor = textColor,
      textFontFamily = textFontFamily,
      showImage = formation != TutorialFormation.TEXT_IMAGE_AD_DOT,
      bold = bold,
      italic = italic,
    )
  }
}
