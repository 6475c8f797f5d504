// Stand-in for the RevenueCat billing SDK (not served by any registry): the error that a failed
// call reports.
package com.revenuecat.purchases;

public class PurchasesError {
    /**
     * There is no PurchasesErrorCode here, unlike RevenueCat's error.
     */
    private final String message;

    public PurchasesError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PurchasesError(" + message + ")";
    }
}
