// Stand-in for the RevenueCat billing SDK (not served by any registry): the offerings on sale.
package com.revenuecat.purchases;

public class Offerings {
    private final Offering current;

    public Offerings(Offering current) {
        this.current = current;
    }

    /**
     * Null when no offering is on sale.
     */
    public Offering getCurrent() {
        return current;
    }
}
