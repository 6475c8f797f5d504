/*
 * Two static entry points that both start from zzc.zza(context). One returns the
 * ConsentInformation from zzb(); the other hands the success and failure listeners to zzc().zzb()
 * to load a ConsentForm.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzc;

public final class ConsentFormLoader {
  public interface LoadSuccessListener {
    void onConsentFormLoadSuccess(@RecentlyNonNull ConsentForm consentForm);
  }

  public interface LoadFailureListener {
    void onConsentFormLoadFailure(@RecentlyNonNull FormError formError);
  }

  @RecentlyNonNull
  public static ConsentInformation getConsentInformation(@RecentlyNonNull Context context) {
    return zzc.zza(context).zzb();
  }

  public static void loadConsentForm(@RecentlyNonNull Context context, @RecentlyNonNull LoadSuccessListener loadSuccessListener, @RecentlyNonNull LoadFailureListener loadFailureListener) {
    zzc.zza(context).zzc().zzb(loadSuccessListener, loadFailureListener);
  }
}
