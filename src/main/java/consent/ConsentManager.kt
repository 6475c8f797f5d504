/*
 * requestConsent asks through the given BooleanCallback and writes the answer to the consent_pref
 * preferences. Only a yes loads the SDK form through ConsentFormLoader and shows it.
 * showConsentOptions only reports canRequestAds of the current consent information.
 */
package consent

import android.app.Activity
import android.content.Context
import android.util.Log
import app.callback.BooleanCallback
import app.consent.ConsentFormLoader

/**
 * Asks the user for ad consent through the registered events (the app's own bottom sheet), keeps
 * the answer, and on a yes loads and shows the consent SDK's form.
 */
object ConsentManager {
    private const val TAG = "ConsentManager"
    private const val PREFS_NAME = "consent_pref"
    private const val USER_CONSENT_KEY = "user_consent"

    /**
     * From home (fromSettings false) the user is asked only until an answer is stored; from
     * settings the user is asked every time.
     */
    fun requestConsent(events: BooleanCallback, activity: Activity, fromSettings: Boolean) {
        val prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The check is contains, not the stored value, so a stored false also counts as answered
        // and a user who said no is not asked again from home.
        if (!fromSettings && prefs.contains(USER_CONSENT_KEY)) {
            return
        }
        events.onResult { consent ->
            prefs.edit().putBoolean(USER_CONSENT_KEY, consent).apply()
            if (consent) {
                // Load and show errors are only logged and never change the stored answer.
                ConsentFormLoader.loadConsentForm(activity, { consentForm ->
                    consentForm.show(activity) { formError ->
                        formError?.let { Log.w(TAG, "Consent form: " + it.message) }
                    }
                }, { formError ->
                    Log.w(TAG, "Consent form not loaded: " + formError.message)
                })
            }
        }
    }

    /**
     * Reports whether ads can be requested, which is when the ad preferences can be changed.
     */
    fun showConsentOptions(events: BooleanCallback, activity: Activity, onResult: (Boolean) -> Unit) {
        onResult(ConsentFormLoader.getConsentInformation(activity).canRequestAds())
    }
}
