/*
 * Jumps the pager to the page after its current one, without animation, inside a coroutine.
 */
package com.jalvibex.easyad.tutorial

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal class NextButtonScrollJob(private val state: PagerState) {
  suspend fun run() {
    state.scrollToPage(state.currentPage + 1)
  }
}
