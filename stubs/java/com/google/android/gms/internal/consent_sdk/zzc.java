// Stand-in for an internal class of Google's UMP consent SDK (not served by any registry), as the
// project's copied consent classes call it (app.consent.ConsentFormLoader). There is no consent
// server, so no consent form is ever available: loading one reports a FormError at once, and the
// consent information answers as outside the consent regions (consent not required), so ads can
// be requested.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import app.consent.ConsentFormLoader;
import app.consent.ConsentInformation;
import app.consent.FormError;

public final class zzc {
    /** Error code for "the operation cannot be done now": here, there is no form to load. */
    public static final int FORM_ERROR_NO_FORM_AVAILABLE = 3;

    private static zzc instance;

    private final FormLoader formLoader = new FormLoader();

    private final ConsentInformation consentInformation = new ConsentInformation() {
        @Override
        public boolean canRequestAds() {
            return true;
        }
    };

    private zzc() {
    }

    /**
     * One per process, whichever context asks.
     */
    public static synchronized zzc zza(Context context) {
        if (instance == null) {
            instance = new zzc();
        }
        return instance;
    }

    public ConsentInformation zzb() {
        return consentInformation;
    }

    public FormLoader zzc() {
        return formLoader;
    }

    public static final class FormLoader {
        private FormLoader() {
        }

        /**
         * Calls the failure listener before returning; the success listener is never called.
         */
        public void zzb(ConsentFormLoader.LoadSuccessListener successListener, ConsentFormLoader.LoadFailureListener failureListener) {
            failureListener.onConsentFormLoadFailure(new FormError(FORM_ERROR_NO_FORM_AVAILABLE, "No consent form is available."));
        }
    }
}
