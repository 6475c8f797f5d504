package app.consent;

/**
 * The consent state of this device, as ConsentFormLoader.getConsentInformation gives it.
 */
public interface ConsentInformation {
    /**
     * True when consent was obtained or is not required, so ads may be requested.
     */
    boolean canRequestAds();
}
