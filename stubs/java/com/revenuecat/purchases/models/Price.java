// Stand-in for the RevenueCat billing SDK (not served by any registry): a product's price.
package com.revenuecat.purchases.models;

public class Price {
    private final String formatted;
    private final long amountMicros;
    private final String currencyCode;

    public Price(String formatted, long amountMicros, String currencyCode) {
        this.formatted = formatted;
        this.amountMicros = amountMicros;
        this.currencyCode = currencyCode;
    }

    /** The price as the store shows it, e.g. "$4.99". */
    public String getFormatted() {
        return formatted;
    }

    /** The amount in millionths of the currency unit: 4.99 is 4990000. */
    public long getAmountMicros() {
        return amountMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
