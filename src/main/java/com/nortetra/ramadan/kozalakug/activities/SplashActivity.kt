/*
 * Fills in KozaSplash's hooks: the splash look, Admost start-up, the subscription check and where
 * each kind of user goes next. A subscribed user goes straight to MainActivity, and
 * TutorialActivity is the default destination. Admost start-up ends in the same way whether it
 * succeeds or fails, so the flow always moves on. The ad counter is reset every time the splash is
 * created.
 */
package com.nortetra.ramadan.kozalakug.activities

import admost.sdk.listener.AdMostInitListener
import ads.InterstitialManager
import ads.NativeAds
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.subscription.SubscriptionManager
import com.jalvibex.designkoza.KozaSplash
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.splash.SplashConfig
import com.jalvibex.qaza2.R
import setup.AdmostInitializer
import counter.AdCounter

class SplashActivity : KozaSplash() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset here so counting starts from 0 on each splash creation.
        AdCounter.setCount(0)
    }

    override fun navigateOnSubscribedUser() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so back from MainActivity cannot
        // return to it.
        finish()

    }

    /**
     * The isEnabled flag from the base class is passed unchanged to InterstitialManager.
     */
    override fun loadS1Inters(isEnabled: Boolean): BaseInters<*, *> = InterstitialManager.createSplashInters(this, isEnabled)

    override fun loadDefaultDestination(): Class<*> = TutorialActivity::class.java

    /**
     * Arguments are positional: images, then the app name with its color, font and 24sp size, then
     * splash_text with its own color, font and 14sp size.
     */
    override fun setSplashConfig(): SplashConfig =
        SplashConfig(
            R.drawable.img_splash,
            R.drawable.app_icon,
            admost.sdk.R.string.app_name,
            Color.White,
            FontFamily(Font(R.font.quicksandsemibold)),
            24.sp,
            R.string.splash_text,
            Color.White,
            FontFamily(Font(R.font.quicksandmedium)),
            14.sp,
        )

    override fun initAdmost(onInitCompleted: Runnable) {
        AdmostInitializer(this).initialize("admost_app_id", object : AdMostInitListener {
            override fun onInitCompleted() {
                NativeAds.init(this@SplashActivity)
                onInitCompleted.run()
            }

            // The error code is dropped; NativeAds is set up and the flow continues exactly as on
            // success.
            override fun onInitFailed(errorCode: Int) {
                NativeAds.init(this@SplashActivity)
                onInitCompleted.run()
            }
        })
    }

    override fun checkSubscribe(isPremium: (Boolean) -> Unit) {
        // Wraps the lambda so that a billing error counts as a non-premium result.
        SubscriptionManager.checkSubscription(PremiumCheckCallback(isPremium))
    }
}
