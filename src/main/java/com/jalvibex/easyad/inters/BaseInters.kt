/*
 * Drives an interstitial ad flow tied to one activity. Subclasses supply loading and display,
 * while this base class decides, for each IntersEvent passed to execute, whether to load, show
 * now, show on a click-frequency schedule, or show when the app returns to the foreground. Load
 * results come back through onAdLoaded, onAdFailed and onAdDismissed. These notify the listener
 * and then either run the stored runnable or start the next activity through gotoNextPage.
 * Activity lifecycle callbacks registered in commonLoad track the background state and cancel the
 * timeout handler. The fluent setters return this cast to T and must be called before execute, and
 * click and show counts are shared through the global AdCounter.
 */
package com.jalvibex.easyad.inters

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.callback.ValueChangedListener
import counter.AdCounter
import dialog.LoadingDialog
import app.remoteconfig.ContextUtils
import app.remoteconfig.DurationParser.RemoteConfigReader

abstract class BaseInters<T, I> : LifecycleObserver {
    private var nextActivityClass: Class<*>? = null
    private var nextActivityIntent: Intent? = null
    /**
     * Assigned by execute from TimeoutScheduler; its pending callbacks are cleared whenever any
     * activity pauses or is destroyed, not only the tracked one.
     */
    protected var handlerTimeout: Handler? = null
    private var runnableAfterAd: Runnable? = null

    private var emitEventRunnable: Runnable? = null
    /**
     * Set when an activity of the tracked class pauses and cleared on every resume; while true,
     * gotoNextPage does nothing and an AppOpenEvent ad is not shown on load.
     */
    protected var activityBackground = false
    var currentIntersEvent: IntersEvent? = null
    /**
     * Set by onAdFailed and cleared by onAdLoaded; a click skipped by the frequency rule triggers
     * a reload only while this is true.
     */
    private var errorOccurredWhileLoading = false
    /**
     * One-shot flag: consumed by the first FailedEvent click while clickCount is 0, forcing that
     * click to show the ad.
     */
    private var displayAtFirstClick = false
    private var requestSentTimeMillis = 0L
    private var loadedTimeMillis = 0L

    protected var clearMenuClickCountAfterResumeAd = false
    protected var initialized = false
    private var impressionListener: ValueChangedListener? = null
    /**
     * Default of 1500 ms, replaced by the remote config value in showLoadingDialogBeforeAds.
     */
    private var loadingDialogDuration: Long = 1500L
    private var showLoadingDialogBeforeAds: Boolean = false
    protected var interstitial: I? = null
    private val tag = "BaseInters"
    private var buildTime: Long? = null
    internal var rcEnableKey: String? = null
    protected var rcAppIdKey: String? = null
    protected var rcAdUnitIdKey: String? = null

    var listener: InterstitialListener? = null
    var showed = false
    private var intersClickFrequencyKey: String? = null
    private var intersClickStartKey: String? = null
    private var forceUseTestId: Boolean = false

    protected var activity: Activity? = null

    /**
     * Activities are matched by class, not by instance, so a new instance of the same activity
     * class is treated as the tracked one.
     */
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                writeLog("LIFECYCLE_CALLBACK", activity.javaClass.simpleName + " activity destroyed.")
                // When the tracked activity class is destroyed, both the activity callbacks and
                // the process foreground observer are removed, so no resume ad fires afterwards.
                if (ContextUtils.isSameActivityClass(this@BaseInters.activity, activity)) {
                    this@BaseInters.activity!!.application.unregisterActivityLifecycleCallbacks(this)
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(this@BaseInters)
                }
                if (handlerTimeout != null) handlerTimeout!!.removeCallbacksAndMessages(null)
            }

            override fun onActivityPaused(activity: Activity) {
                writeLog("LIFECYCLE_CALLBACK", activity.javaClass.simpleName + " activity paused.")
                if (ContextUtils.isSameActivityClass(
                        this@BaseInters.activity,
                        activity
                    )
                ) activityBackground = true
                if (handlerTimeout != null) handlerTimeout!!.removeCallbacksAndMessages(null)
            }

            override fun onActivityResumed(activity: Activity) {
                if (ContextUtils.isSameActivityClass(this@BaseInters.activity, activity)
                    && activityBackground
                ) {
                    // For AppOpenEvent, onAdLoaded and onAdFailed skip navigation while
                    // backgrounded, so returning to the foreground without a shown ad continues to
                    // the next page here.
                    if (currentIntersEvent == IntersEvent.AppOpenEvent) {
                        activityBackground = false
                        if (showed) return
                        gotoNextPage()
                    }

                }
                activityBackground = false
            }
        }

    /**
     * When the loading dialog is enabled and an activity exists, nextTask is handed to
     * LoadingDialog.show together with loadingDialogDuration; otherwise it runs immediately on the
     * caller's thread.
     */
    private fun checkLoadingDialog(nextTask: Runnable) {
        if (showLoadingDialogBeforeAds && activity != null) {
            LoadingDialog.show(activity!!, loadingDialogDuration, nextTask)
        } else nextTask.run()
    }

    abstract fun displayInters()
    abstract fun isIntersLoaded(): Boolean
    abstract fun clearMenuClickCountAfterResumeAd(key: String?): T
    abstract fun load(): T

    /**
     * Resets showed for a new cycle and lifts AdCounter.blocked if the last event was FailedEvent,
     * then runs the subclass's init step.
     */
    fun commonLoad(onInit: Runnable): T {
        if (activity != null && activity!!.application != null) {
            activity!!.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        }
        showed = false
        if (currentIntersEvent == IntersEvent.FailedEvent) AdCounter.blocked = false
        onInit.run()
        return this as T
    }

    fun displayAtFirstClick(): T {
        displayAtFirstClick = true
        return this as T
    }

    /**
     * Omitting runnableAfterAd keeps the previously stored runnable. IntersShowChecker can veto
     * the whole call before any timeout is scheduled or state beyond the event is touched.
     */
    fun execute(intersEvent: IntersEvent, runnableAfterAd: Runnable? = this.runnableAfterAd): T {
        this.runnableAfterAd = runnableAfterAd

        currentIntersEvent = intersEvent

        if (!IntersShowChecker(this).canShow()) return this as T

        handlerTimeout = TimeoutScheduler(this).scheduleTimeout()

        // Requested, IntersTimeout and AppOpen events load; Closed shows a ready ad or moves on;
        // Failed goes through the click-frequency rule; Clicked arms the foreground observer and
        // loads. Any other event only schedules the timeout.
        if (intersEvent == IntersEvent.RequestedEvent
            || intersEvent == IntersEvent.IntersTimeoutEvent
            || intersEvent == IntersEvent.AppOpenEvent
        ) {
            requestSentTimeMillis = System.currentTimeMillis()
            load()
        } else if (intersEvent == IntersEvent.ClosedEvent) show()
        else if (intersEvent == IntersEvent.FailedEvent) showWithFrequency()
        else if (intersEvent == IntersEvent.ClickedEvent) initResumeAd()

        return this as T
    }

    private fun show() {
        if (!isIntersLoaded()) {
            gotoNextPage()
        } else {
            executeShowInters()
        }
    }

    /**
     * displayInters runs inside the optional loading dialog, and showCount increases after it
     * returns, whether or not the subclass actually displayed anything.
     */
    private fun executeShowInters() {
        checkLoadingDialog {
            activity!!.let {
                Bundle().putLong("time", (System.currentTimeMillis() - loadedTimeMillis).coerceAtMost(1800_000L))
            }
            displayInters()
            AdCounter.showCount++
            writeLog("The inters show is called")
        }
    }

    /**
     * The observer stays registered on the process lifecycle, so onMoveToForeground fires on every
     * later ON_START until onDestroyApp or the tracked activity's destruction removes it.
     */
    private fun initResumeAd() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        load()
    }

    /**
     * Skipped click: reload only after a previous failure, then continue via the runnable. Not
     * skipped and loaded: show. Not skipped but nothing loaded: decrement clickCount, reload and
     * continue, so that with frequency 3 and count 3 the count returns to 2 and the next click is
     * again a showing click.
     */
    private fun showWithFrequency() {
        if (skipShowIntersDueToFrequency()) {
            if (errorOccurredWhileLoading) load()
            if (runnableAfterAd != null) runnableAfterAd!!.run()
        } else if (isIntersLoaded()) executeShowInters()
        else {
            writeLog("The inters showMore is not shown because of inters is NULL!")
            AdCounter.clickCount--
            load()
            if (runnableAfterAd != null) runnableAfterAd!!.run()
        }
    }


    /**
     * Frequency 3 with no start key gives start 3: counts 1 and 2 are skipped, 3 shows since
     * (3-3)%3 is 0, 4 and 5 are skipped, 6 shows. A start value of 1 instead shows at 1, 4, 7.
     * With no frequency key or a frequency of 1 or less, nothing is skipped and clickCount is left
     * untouched.
     */
    private fun skipShowIntersDueToFrequency(): Boolean {
        // If the frequency is not set, then show the ad
        if (intersClickFrequencyKey == null) return false

        // Get the frequency of showing the ad
        val rc = RemoteConfigReader
        val frequency = rc.getLong(intersClickFrequencyKey!!)

        // If the frequency is greater than 1, proceed with the logic for showing the ad
        if (frequency > 1) {
            // If "display at first click" is enabled and it's the user's first click, show the ad
            if (displayAtFirstClick && AdCounter.clickCount == 0) {
                displayAtFirstClick = false
                return false
            }

            // If a start key is not provided, or the value associated with the start key is not valid,
            // use the frequency as the start value
            // Otherwise, get the value associated with the start key
            var start = if (TextUtils.isEmpty(intersClickStartKey)) frequency
            else rc.getLong(intersClickStartKey!!).let { if (it > 0) it else frequency }

            // Increment the user's click count
            AdCounter.clickCount++

            // If the user's click count is less than the start value, don't show the ad
            if (AdCounter.clickCount < start) {
                writeLog("The inters click frequency : ${AdCounter.clickCount % frequency}/$frequency")
                return true
            }
            // If the user's click count is greater than or equal to the start value, and it's not an even multiple of the frequency, don't show the ad
            else if (AdCounter.clickCount >= start && (AdCounter.clickCount - start) % frequency != 0L) {
                writeLog("The inters click frequency : ${(AdCounter.clickCount - start) % frequency}/$frequency")
                return true
            }
            // Otherwise, show the ad
            writeLog("The inters click frequency : $frequency/$frequency")
        }
        return false
    }

    fun forceUseTestId(forceUseTestId: Boolean): T {
        this.forceUseTestId = forceUseTestId
        return this as T
    }

    /**
     * rcAdUnitIdKey must have been set through withRemoteConfigId before a non-test call, or the
     * non-null assertion throws.
     */
    protected fun getIntersId(testId: String): String {
        return if (ContextUtils.isTestMode(activity) || forceUseTestId) testId
        else RemoteConfigReader.getString(rcAdUnitIdKey!!)
    }

    protected fun getImpressionListener(): ValueChangedListener? = impressionListener

    protected fun assignImpressionListener(listener: ValueChangedListener?) {
        impressionListener = listener
    }

    fun gotoNextActivity(nextActivityIntent: Intent): T {
        this.nextActivityIntent = nextActivityIntent
        return this as T
    }

    fun gotoNextActivity(nextActivityClass: Class<*>): T {
        this.nextActivityClass = nextActivityClass
        return this as T
    }

    /**
     * The order of checks sets priority: a backgrounded activity blocks everything, and a stored
     * runnable wins over the next activity. FailedEvent never navigates, so repeated clicks stay
     * on the page.
     */
    internal fun gotoNextPage() {
        if (activityBackground) {
            writeLog("The activity can't be gone next page because of app background!")
        } else if (runnableAfterAd != null) {
            runnableAfterAd!!.run()
            if (emitEventRunnable != null) emitEventRunnable!!.run()
        } else if (nextActivityClass == null && nextActivityIntent == null) {
            writeLog("The activity can't be gone next page because of nextActivityClass and nextActivityIntent is NULL!")
        } else if (currentIntersEvent == IntersEvent.FailedEvent) {
            writeLog("The activity can't be gone next page because of show more inters!")
        } else {
            writeLog("The inters next activity start and this activity finish!")
            // An explicit intent takes precedence; the class is only wrapped in an Intent when no
            // intent was given.
            if (nextActivityIntent == null) {
                nextActivityIntent = Intent(activity, nextActivityClass)
            }
            if (activity != null) activity!!.startActivity(nextActivityIntent)

            activity?.finish()
            // Clearing both targets makes a second gotoNextPage call log and do nothing instead of
            // navigating again.
            nextActivityClass = null
            nextActivityIntent = null
            if (emitEventRunnable != null) emitEventRunnable!!.run()
        }
    }

    protected fun onAdDismissed(value: String?) {
        // After ad dismissed or failed, reset the reference
        interstitial = null
        if (listener != null) listener!!.onDismissed(value)
        writeLog("The inters was dismissed.")

        // For Closed, Failed and Clicked events the runnable runs here. Closed then clears it so
        // gotoNextPage does not run it a second time and can fall through to the next activity.
        // The other events reach gotoNextPage, which runs the runnable there instead.
        if (runnableAfterAd != null && (currentIntersEvent == IntersEvent.ClosedEvent
                    || currentIntersEvent == IntersEvent.FailedEvent
                    || currentIntersEvent == IntersEvent.ClickedEvent)
        ) runnableAfterAd!!.run()
        if (currentIntersEvent == IntersEvent.ClosedEvent) runnableAfterAd = null

        // Failed and Clicked events preload the next ad right after dismissal and keep the
        // runnable for later clicks or foreground returns.
        if (currentIntersEvent == IntersEvent.FailedEvent
            || currentIntersEvent == IntersEvent.ClickedEvent
        ) {
            requestSentTimeMillis = System.currentTimeMillis()
            load()
        } else gotoNextPage()
    }

    fun setIntersFrequencyKey(intersClickFrequencyKey: String): T {
        this.intersClickFrequencyKey = intersClickFrequencyKey
        return this as T
    }

    fun setIntersFrequencyKey(intersClickFrequencyKey: String, intersClickStartKey: String): T {
        this.intersClickFrequencyKey = intersClickFrequencyKey
        this.intersClickStartKey = intersClickStartKey
        return this as T
    }

    protected fun onAdFailed(message: String?, errorCode: Int?) {
        activity!!.let {
            Bundle().putLong("time", (System.currentTimeMillis() - requestSentTimeMillis).coerceAtMost(120_000L))
        }

        // Nullify the interstitial ads after it fails to load
        interstitial = null
        // Lets the next frequency-skipped FailedEvent click retry the load.
        errorOccurredWhileLoading = true
        if (listener != null) listener!!.onFailed(errorCode)
        val tempMessage = "Inters failed! Ad error code : $errorCode - message: $message"
        writeLog(tempMessage)

        // AppOpen moves on at once when loading fails. Closed runs the runnable once and drops it.
        // Any other event only records the failure and waits for a later execute.
        if (currentIntersEvent == IntersEvent.AppOpenEvent) gotoNextPage()

        // Move to next when failed.
        if (currentIntersEvent == IntersEvent.ClosedEvent) {
            if (runnableAfterAd != null) runnableAfterAd!!.run()
            runnableAfterAd = null
        }
    }

    fun setRunnable(runnableAfterAd: Runnable): T {
        this.runnableAfterAd = runnableAfterAd
        return this as T
    }

    fun setAdListener(listener: InterstitialListener): T {
        this.listener = listener
        return this as T
    }

    fun setEmitEventRunnable(emitEvent: Runnable): T {
        emitEventRunnable = emitEvent
        return this as T
    }

    /**
     * The non-null assertions on activity make Requested, AppOpen and Clicked load results throw
     * if no activity is set. Only AppOpenEvent shows automatically, and only in the foreground
     * with a runnable or next activity to continue to.
     */
    protected fun onAdLoaded() {
        writeLog("The inters is ready.")
        loadedTimeMillis = System.currentTimeMillis()

        if (currentIntersEvent == IntersEvent.RequestedEvent) {
            activity!!.let {
                Bundle().putLong("time", (loadedTimeMillis - requestSentTimeMillis).coerceAtMost(120_000L))
            }
        } else if (currentIntersEvent == IntersEvent.AppOpenEvent) {
            activity!!
        } else if (currentIntersEvent == IntersEvent.ClickedEvent) {
            activity!!
        }
        errorOccurredWhileLoading = false
        if (listener != null) listener!!.onReady()
        if (currentIntersEvent == IntersEvent.AppOpenEvent) {
            if (activityBackground) {
                writeLog("The inters can't be shown because of app background! onReady")
            } else {
                if (nextActivityClass == null && nextActivityIntent == null
                    && runnableAfterAd == null
                ) {
                    writeLog("The inters can't be shown because of nextActivityClass and nextActivityIntent is NULL! onReady")
                } else {
                    executeShowInters()
                }
            }
        }
    }

    /**
     * Runs on each process ON_START after initResumeAd; AdCounter.blocked suppresses it. If no ad
     * is loaded, show() goes straight to gotoNextPage.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Show the ad when the app comes back to the foreground
        if (AdCounter.blocked) return

        show()
        if (clearMenuClickCountAfterResumeAd) AdCounter.clickCount = 0
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyApp() {
        Log.d("EASYAD", "onDestroyApp: starts")
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    /**
     * The remote config values are read once at call time; later config changes do not affect this
     * instance.
     */
    fun showLoadingDialogBeforeAds(enableKey: String, durationMillisecondKey: String): T {
        showLoadingDialogBeforeAds = RemoteConfigReader.getBoolean(enableKey)
        loadingDialogDuration = RemoteConfigReader.getLong(durationMillisecondKey)
        return this as T
    }

    // Remote config keys, values
    fun withRemoteConfigId(rcAdUnitIdKey: String): T {
        this.rcAdUnitIdKey = rcAdUnitIdKey
        return this as T
    }

    fun withRemoteConfigId(rcAppIdKey: String, rcAdUnitIdKey: String): T {
        this.rcAppIdKey = rcAppIdKey
        this.rcAdUnitIdKey = rcAdUnitIdKey
        return this as T
    }

    fun rcEnableKey(rcEnableKey: String): T {
        this.rcEnableKey = rcEnableKey
        return this as T
    }

    fun writeLog(message: String) {
        writeLog("EASYAD_INTERS", message)
    }

    /**
     * The text becomes "ActivityName : tag : message", for example "MainActivity : EASYAD_INTERS :
     * The inters is ready."; an empty tag drops its segment.
     */
    internal fun writeLog(tag: String, message: String) {
        val tempMessage =
            (if (activity == null) "" else activity!!.javaClass.simpleName + " : ") +
                    (if (TextUtils.isEmpty(tag)) "" else "$tag : ") +
                    message
        Log.i(tag, tempMessage)
    }

    fun setImpressionListener(impressionListener: ValueChangedListener): T {
        this.impressionListener = impressionListener
        return this as T
    }
}
