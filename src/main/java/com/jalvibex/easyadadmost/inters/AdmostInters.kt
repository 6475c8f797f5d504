/*
 * Adapts an AdMost interstitial to the BaseInters contract. load builds a fresh AdMostInterstitial
 * that reports to this object and asks for an ad. The SDK callbacks then drive the base class
 * through onAdLoaded, onAdFailed and onAdDismissed. After a dismissal or a failure the SDK object
 * is destroyed and dropped, so each later load starts from a new instance. The value from onReady
 * is held until onShown passes it to the impression listener, and the tag from setTag decides
 * which show overload runs.
 */
package com.jalvibex.easyadadmost.inters

import admost.sdk.AdMostInterstitial
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostAdListener
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import android.text.TextUtils
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.IntersEvent
import app.ads.AdErrorCode
import app.remoteconfig.ContextUtils
import app.remoteconfig.DurationParser
import counter.AdCounter
import setup.AdmostInitializer

class AdmostInters : BaseInters<AdmostInters, AdMostInterstitial>, AdMostAdListener {

    constructor()
    constructor(activity: Activity) { this.activity = activity }

    private var admostTag: String? = null
    /**
     * Set in onReady by dividing the SDK integer by 100, so 250 becomes 2.5; while it is still
     * null, onShown reports nothing to the impression listener.
     */
    private var currentCpm: Float? = null

    /**
     * Leaves interstitial null in every case, so isIntersLoaded returns false until the next load
     * creates a new instance.
     */
    private fun destroyInterstitialAndSetNull() {
        if (interstitial != null && !interstitial!!.isDestroyed) interstitial!!.destroy()
        interstitial = null
    }

    override fun clearMenuClickCountAfterResumeAd(clearKey: String?): AdmostInters {
        clearMenuClickCountAfterResumeAd = AdMostRemoteConfig.getInstance().getBoolean(clearKey, false)
        return this
    }

    /**
     * Both branches dereference interstitial, so a loaded instance must exist before this is
     * called; a null or empty tag logs a message and then falls back to the untagged show.
     */
    override fun displayInters() {
        if (TextUtils.isEmpty(admostTag)) {
            writeLog("!!! The admost inters tag is missing !!!")
            interstitial!!.show()
        }
        else interstitial!!.show(admostTag)
    }

    override fun isIntersLoaded(): Boolean = interstitial?.isLoaded ?: false

    override fun load(): AdmostInters {
        return commonLoad {
            // The third argument registers this object as the SDK listener, so the callbacks below
            // fire for this instance.
            interstitial = AdMostInterstitial(activity, getIntersId("YOUR_ADMOST_INTERSTITIAL_ZONE_ID"), this@AdmostInters)
            interstitial!!.refreshAd(false)
        }
    }

    override fun onClicked(s: String) {
        writeLog("The admost inters is clicked.")
        listener?.onClicked(s)
    }

    override fun onComplete(s: String) {
        writeLog("The admost inters is completed.")
        listener?.onComplete(s)
    }

    override fun onDismiss(message: String) {
        destroyInterstitialAndSetNull()
        onAdDismissed(message)
    }

    /**
     * Releases the failed instance before the base class handles the error, which receives both
     * the raw code and its name from AdErrorCode.
     */
    override fun onFail(i: Int) {
        if (interstitial != null && !interstitial!!.isDestroyed) interstitial!!.destroy()
        destroyInterstitialAndSetNull()
        onAdFailed(AdErrorCode.INSTANCE.toErrorName(i), i)
    }

    override fun onReady(network: String, i: Int) {
        currentCpm = i / 100.0f
        onAdLoaded()
    }

    override fun onShown(network: String) {
        showed = true
        if (currentIntersEvent == IntersEvent.FailedEvent) AdCounter.setFailedShown(true)
        writeLog("The admost inters was shown.")
        listener?.onShown(network)
        getImpressionListener()?.let { if (currentCpm != null) it.onValueChanged(currentCpm!!) }
    }

    override fun onStatusChanged(i: Int) {}

    fun setTag(admostTag: String?): AdmostInters {
        this.admostTag = admostTag
        return this
    }

    private fun getAppId(): String = if (ContextUtils.isTablet(activity)) "YOUR_ADMOST_APP_ID" else DurationParser.RemoteConfigReader.getString(rcAppIdKey!!)

    /**
     * Needs rcAppIdKey to be set. Only onInitCompleted sets initialized, while a failed start just
     * logs the code and leaves the flag as it was.
     */
    private fun initialize() {
        val activity = activity
        if (activity != null) {
            val admostInitializer = AdmostInitializer(activity)
            admostInitializer.initialize(rcAppIdKey!!, object : AdMostInitListener {

                override fun onInitCompleted() {
                    writeLog("EASYAD_INTERS", "$admostTag : The admost init completed.")
                    initialized = true
                }

                override fun onInitFailed(i: Int) {
                    writeLog("EASYAD_INTERS", "$admostTag : The admost init failed! Error code=$i")
                }
            })
        }
    }

}
