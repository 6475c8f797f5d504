package com.jalvibex.easyad.tutorial

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only actionButtonBgColorKey, actionButtonBgColor and actionButtonPositionKey lack defaults. A
 * null color means the caller supplies a fallback; bold and italic are nullable Booleans that
 * default to false.
 */
class SlideStyle(
  val iconRes: Int? = null,
  val titleSize: TextUnit = 20.sp,
  val titleColor: Color? = null,
  val titleFontFamily: FontFamily = FontFamily.Default,
  val bodySize: TextUnit = 16.sp,
  val bodyColor: Color? = null,
  val bodyFontFamily: FontFamily = FontFamily.Default,
  val badgeRes: Int? = null,
  val actionButtonBgColorKey: String,
  val actionButtonBgColor: Color,
  val actionButtonIconColor: Color? = null,
  val buttonColor: Color? = null,
  val actionButtonIconSize: Dp? = null,
  val actionButtonSize: Dp? = null,
  val radius: Dp = 10.dp,
  val actionButtonPositionKey: String,
  val labelColor: Color? = null,
  val labelFontFamily: FontFamily = FontFamily.Default,
  val bold: Boolean? = false,
  val italic: Boolean? = false,
)
