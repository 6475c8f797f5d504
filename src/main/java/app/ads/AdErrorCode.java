/*
 * Maps numeric ad error codes to their constant names through one shared instance; the mapping is
 * a fixed switch, and lookups keep no state between calls.
 */
package app.ads;

public final class AdErrorCode {
    public static final AdErrorCode INSTANCE = new AdErrorCode();

    private AdErrorCode() {
    }

    public final String toErrorName(int errorCode) {
        switch (errorCode) {
            case 500:
                return "AD_ERROR_CONNECTION";
            case 300:
                return "AD_ERROR_FREQ_CAP";
            case 301:
                return "AD_ERROR_FREQ_CAP_ON_SHOWN";
            case 400:
                return "AD_ERROR_NO_FILL";
            case 302:
                return "AD_ERROR_TAG_PASSIVE";
            case 501:
                return "AD_ERROR_TOO_MANY_REQUEST";
            case 401:
                return "AD_ERROR_WATERFALL_EMPTY";
            case 303:
                return "AD_ERROR_ZONE_PASSIVE";
            // Any code not listed gives an empty string rather than null, so callers can compare
            // or concatenate the result without a null check.
            default:
                return "";
        }
    }
}
