/*
 * Draws one dot of a page indicator as a lazy-list item. The dot is a 12dp circle, filled with the
 * selected or unselected color depending on whether its index matches selectedIndex, and a gap
 * follows it except after the last dot.
 */
package com.jalvibex.easyad.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class DotsIndicatorItem(
  private val selectedIndex: Int,
  private val selectedColor: Color?,
  private val unselectedColor: Color,
  private val count: Int
) {
  @Composable
  operator fun LazyItemScope.invoke(
    index: Int
  ) {
    val isSelected = index == selectedIndex
    // A null selectedColor falls back to the theme's primary color; if selectedIndex matches no
    // index, every dot is drawn unselected.
    if (isSelected) {
      Box(
        modifier = Modifier
          .size(12.dp)
          .clip(CircleShape)
          .background(selectedColor ?: MaterialTheme.colors.primary)
      )
    } else {
      Box(
        modifier = Modifier
          .size(12.dp)
          .clip(CircleShape)
          .background(unselectedColor)
      )
    }
    // No spacer after the last dot
    if (index != count - 1) {
      // The empty Spacer gets 2dp of padding on each side, making a 4dp gap; with count 3, only
      // indices 0 and 1 get one.
      Spacer(modifier = Modifier.padding(horizontal = 2.dp))
    }
  }
}
