/*
 * Layout choice that Splash reads to arrange texts, icon and animation.
 */
package com.jalvibex.easyad.splash

/**
 * Where the splash puts its texts: MIDDLE beside the icon, CENTER or BOTTOM under the animation.
 */
enum class SplashFormation {
    MIDDLE,
    CENTER,
    BOTTOM
}
