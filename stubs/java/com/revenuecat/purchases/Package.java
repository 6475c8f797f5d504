// Stand-in for the RevenueCat billing SDK (not served by any registry): a package on sale, which
// wraps one store product for a term (its package type).
package com.revenuecat.purchases;

import com.revenuecat.purchases.models.StoreProduct;

public class Package {
    private final PackageType packageType;
    private final StoreProduct product;

    public Package(PackageType packageType, StoreProduct product) {
        this.packageType = packageType;
        this.product = product;
    }

    public PackageType getPackageType() {
        return packageType;
    }

    public StoreProduct getProduct() {
        return product;
    }
}
