/*
 * Runs a Compose tutorial screen whose slide style, slides, optional interstitial ad, native ad
 * and final destination all come from subclasses through abstract hooks. On creation it reads the
 * style. A one-time effect then reads the style again, gets the interstitial, attaches a listener
 * that marks the ad phase finished on ready, load failure, timeout or error, and sends a timeout
 * event. Tutorial allows clicks only after that flag is true. When Tutorial reports its native-ad
 * step done, the interstitial gets a close event, or the destination activity starts in a fresh
 * task if there is no interstitial or that event returns null.
 */
package com.jalvibex.easyad.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTheme
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.IntersEvent
import com.jalvibex.easyad.inters.InterstitialListener
import com.nortetra.ramadan.kozalakug.R

/**
 * The constructor argument is handed unchanged to Tutorial on every composition.
 */
abstract class TutorialActivity(private val tutorialFormation: TutorialFormation) : ComponentActivity() {

    /**
     * A null result makes every style field fall back to the defaults at the Tutorial call, for
     * example a 20.sp title, 16.sp body text and a 10.dp radius.
     */
    abstract fun updateTutorialConfig(): SlideStyle?

    abstract fun loadDestinationOnTutorialNotEnabled(): Class<*>

    /**
     * This is called again on each recomposition of the content, because its result is not
     * remembered.
     */
    abstract fun loadSlideList(): List<Slide>

    /**
     * Returning null skips the ad phase: isAdDone is then set true at once, so slide clicks are
     * enabled without waiting for any callback.
     */
    abstract fun loadS2Interstitial(): BaseInters<*, *>?

    abstract fun loadNativeAd(context: Context, view: LinearLayout)

    private fun onEmitEvent(context: Context) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val ctx = LocalContext.current

            // Remembered so the listener and the done callback read the same interstitial across
            // recompositions.
            var tutorialInters by remember { mutableStateOf<BaseInters<*, *>?>(null) }
            // Drives enableClicked on Tutorial, and changing it to true recomposes the screen with
            // clicks allowed.
            var isAdDone by remember { mutableStateOf(false) }

            // The first frame renders with this style before the effect runs, and the effect then
            // reads the style again and replaces it.
            var slideStyle by remember { mutableStateOf(updateTutorialConfig()) }

            // The constant key makes this block run once while the content stays composed, not on
            // every recomposition.
            LaunchedEffect(key1 = true) {
                // update slide style
                slideStyle = this@TutorialActivity.updateTutorialConfig()
                tutorialInters = this@TutorialActivity.loadS2Interstitial()
                isAdDone = tutorialInters == null
                tutorialInters?.setEmitEventRunnable { onEmitEvent(ctx) }
                // The listener only ever sets isAdDone to true, and the other callbacks leave it
                // unchanged, so once clicks are enabled they stay enabled.
                tutorialInters?.setAdListener(object : InterstitialListener {
                    override fun onAction(name: String) {}

                    override fun onReady() {
                        isAdDone = true
                    }

                    override fun onLoadFailed() {
                        isAdDone = true
                    }

                    override fun onShown(placement: String) {}

                    override fun onDismissed() {}

                    override fun onTimeout() {
                        isAdDone = true
                    }

                    override fun onClicked(placement: String) {}

                    override fun onError(code: Int?) {
                        isAdDone = true
                    }

                    override fun onComplete(placement: String) {}
                })
                // The listener is attached before this event is sent, so any callback raised by
                // the event reaches it.
                tutorialInters?.execute(IntersEvent.IntersTimeoutEvent)
            }

            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Tutorial(
                            tutorialFormation = this@TutorialActivity.tutorialFormation,
                            appIcon = slideStyle?.iconRes,
                            slideList = this@TutorialActivity.loadSlideList(),
                            titleSize = slideStyle?.titleSize ?: 20.sp,
                            titleColor = slideStyle?.titleColor ?: MaterialTheme.colors.onBackground,
                            titleFontFamily = slideStyle?.titleFontFamily ?: FontFamily.Default,
                            textSize = slideStyle?.bodySize ?: 16.sp,
                            textColor = slideStyle?.bodyColor ?: MaterialTheme.colors.onBackground,
                            textFontFamily = slideStyle?.bodyFontFamily ?: FontFamily.Default,
                            enableClicked = isAdDone,
                            nativeAdLoadingDoneCallback = {
                                val currentInters = tutorialInters
                                if (currentInters == null ||
                                    currentInters.execute(IntersEvent.ClosedEvent) == null
                                ) {
                                    // Navigation happens here only when there is no interstitial
                                    // or its ClosedEvent result is null. A non-null result leaves
                                    // this callback without starting anything.
                                    startActivity(
                                        Intent(
                                            this@TutorialActivity,
                                            this@TutorialActivity.loadDestinationOnTutorialNotEnabled()
                                        ).apply {
                                            // NEW_TASK together with CLEAR_TASK clears the current
                                            // task, so this activity is removed and Back does not
                                            // return to the tutorial.
                                            this.addFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK
                                                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            )
                                        })
                                }
                            },
                            appNameId = slideStyle?.badgeRes ?: R.string.next,
                            actionButtonBgColorKey = slideStyle?.actionButtonBgColorKey ?: "",
                            actionButtonBgColor = slideStyle?.actionButtonBgColor
                                ?: MaterialTheme.colors.primary,
                            actionButtonIconColor = slideStyle?.actionButtonIconColor,
                            actionButtonIconSize = slideStyle?.actionButtonIconSize,
                            actionButtonSize = slideStyle?.actionButtonSize,
                            radius = slideStyle?.radius ?: 10.dp,
                            actionButtonPositionKey = slideStyle?.actionButtonPositionKey ?: "",
                            bold = slideStyle?.bold ?: false,
                            italic = slideStyle?.italic ?: false,
                            loadNativeAd = { context, ll ->
                                this@TutorialActivity.loadNativeAd(context, ll)
                            }
                        )
                    }
                }
            }
        }
    }
}
