/*
 * One tutorial page's title and description, its optional image or animation, and its ad flag.
 */
package com.jalvibex.easyad.tutorial

data class Slide(
  val title: Int,
  val description: Int,
  val image: Int? = null,
  val animation: Int? = null,
  val showAd: Boolean = true,
)
