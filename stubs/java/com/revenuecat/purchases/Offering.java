// Stand-in for the RevenueCat billing SDK (not served by any registry): one offering, a set of
// packages on sale.
package com.revenuecat.purchases;

import java.util.ArrayList;
import java.util.List;

public class Offering {
    private final List<Package> availablePackages;

    public Offering(List<Package> availablePackages) {
        this.availablePackages = new ArrayList<>(availablePackages);
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
