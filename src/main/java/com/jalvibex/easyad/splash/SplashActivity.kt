/*
 * Base splash activity that subclasses fill in through the abstract hooks. onCreate draws the
 * Compose splash from setSplashConfig(), then chains three asynchronous steps in a fixed order:
 * the remote config fetch, then initAdmost, then checkSubscribe. The result of checkSubscribe
 * reaches onSubscriptionChecked. Each step starts only inside the previous step's callback, so the
 * ad SDK starts after the config fetch has reported back, and the subscription check runs after
 * the SDK reports ready.
 */
package com.jalvibex.easyad.splash

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import app.remoteconfig.DurationParser.RemoteConfigReader
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.IntersEvent

/**
 * The splash: shows the configured Splash, fetches remote config, starts the ad SDK and checks the
 * subscription. A subscribed user goes on at once; any other user goes to the default destination
 * through the app-open interstitial.
 */
abstract class SplashActivity(private val splashFormation: SplashFormation) : ComponentActivity() {

    abstract fun setSplashConfig(): SplashConfig

    abstract fun loadDefaultDestination(): Class<*>

    abstract fun initAdmost(onInitCompleted: Runnable)

    abstract fun navigateOnSubscribedUser()

    abstract fun loadS1Inters(isCanGoNextActivity: Boolean): BaseInters<*, *>

    abstract fun checkSubscribe(onComplete: (Boolean) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = setSplashConfig()
        setContent {
            Splash(
                splashFormation = splashFormation,
                imageRes = config.backgroundImage,
                iconRes = config.appIcon,
                titleRes = config.title1,
                titleColor = config.title1Color ?: MaterialTheme.colors.onBackground,
                titleFont = config.title1Font,
                titleSize = config.title1FontSize,
                subtitleRes = config.title2,
                subtitleColor = config.title2Color ?: MaterialTheme.colors.onBackground,
                subtitleFont = config.title2Font,
                subtitleSize = config.title2FontSize,
                animationRes = config.animationFile
            )
        }
        RemoteConfigReader.fetch(this) {
            initAdmost { checkSubscribe { isPremium -> onSubscriptionChecked(isPremium) } }
        }
    }

    private fun onSubscriptionChecked(isPremium: Boolean) {
        // The callback chain can complete after the activity has begun finishing. In that case
        // nothing navigates and no ad is loaded.
        if (isFinishing) return
        if (isPremium) {
            navigateOnSubscribedUser()
        } else {
            // The interstitial is built with isCanGoNextActivity set to true. Its destination is
            // registered before execute(AppOpenEvent) starts the app-open flow.
            val inters = loadS1Inters(true)
            inters.gotoNextActivity(loadDefaultDestination())
            inters.execute(IntersEvent.AppOpenEvent)
        }
    }
}
