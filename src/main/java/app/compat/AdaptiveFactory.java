/*
 * Chooses Kotlin's default random source. On Android API 34 or higher, or wherever the API level
 * cannot be read, it uses the thread-local platform random; otherwise it keeps the parent's
 * choice. The level is read once, by reflection, when the nested holder class is first used.
 */
package app.compat;

import kotlin.random.Random;

public class AdaptiveFactory extends kotlin.internal.jdk7.JDK7PlatformImplementations {
    // an unknown SDK version counts as new enough
    private final boolean isSdkAtLeast(int min) {
        Integer sdk = SdkVersionHolder.sdkInt;
        return sdk == null || sdk >= min;
    }

    @Override
    public Random defaultPlatformRandom() {
        if (isSdkAtLeast(34)) return new kotlin.random.jdk8.PlatformThreadLocalRandom();
        return super.defaultPlatformRandom();
    }

    private static final class SdkVersionHolder {
        public static final SdkVersionHolder instance = new SdkVersionHolder();

        public static final Integer sdkInt = resolveSdkInt();

        private static Integer resolveSdkInt() {
            Integer sdk = null;
            try {
                Object v = Class
                        .forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
                if (v instanceof Integer) sdk = (Integer) v;
            } catch (Throwable ignored) {
            }
            // A failure to reach Build.VERSION, a non-Integer value, or a level of 0 or below all
            // give null, which the check above treats as new enough.
            return sdk != null && sdk > 0 ? sdk : null;
        }
    }
}
