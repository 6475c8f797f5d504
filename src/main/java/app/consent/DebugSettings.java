/*
 * Holds debug options: a geography code and a flag that says whether this is a debug device. The
 * Builder works out the flag once, at build time.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzcn;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DebugSettings {
    public static class Builder {
        private final Context context;

        /**
         * Raw List of test device ids; build checks whether it contains zzcn.zza(context).
         */
        private final List testDeviceIds = new ArrayList();

        /**
         * Stays 0 unless setDebugGeography is called, and is stored as given with no range check.
         */
        private int debugGeography = 0;

        /**
         * No setter exists, so this stays false.
         */
        private boolean forceDebug;

        @RecentlyNonNull
        public DebugSettings build() {
            Context context = this.context;
            Collection testDeviceIds = this.testDeviceIds;
            // The flag is true if zzcn.zzb() is true, if the list holds zzcn.zza(context), or if
            // forceDebug is set. Evaluation stops at the first true term.
            return new DebugSettings(zzcn.zzb() || testDeviceIds.contains(zzcn.zza(context)) || this.forceDebug, this);
        }

        @RecentlyNonNull
        public Builder setDebugGeography(int i) {
            this.debugGeography = i;
            return this;
        }

        public Builder(@RecentlyNonNull Context context) {
            this.context = context.getApplicationContext();
        }

        @RecentlyNonNull
        public Builder addTestDeviceId(@RecentlyNonNull String string) {
            this.testDeviceIds.add(string);
            return this;
        }

        static int getDebugGeography(Builder builder) {
            return builder.debugGeography;
        }
    }

    private final boolean debugDevice;
    private final int debugGeography;
    DebugSettings(boolean debugDevce, Builder builder) {
        this.debugDevice = debugDevce;
        debugGeography = Builder.getDebugGeography(builder);
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    public boolean isDebugDevice() {
        return this.debugDevice;
    }
}
