/*
 * Selects the slide layout. Tutorial draws the picture itself, under the pager, only for
 * TEXT_IMAGE_AD_DOT.
 */
package com.jalvibex.easyad.tutorial

/**
 * The order of a tutorial page from top to bottom: the slide's image and texts, the native ad, then
 * the dots with the action button. TEXT_IMAGE_AD_DOT puts the texts above the image.
 */
enum class TutorialFormation {
    IMAGE_TEXT_AD_DOT,
    TEXT_IMAGE_AD_DOT
}
