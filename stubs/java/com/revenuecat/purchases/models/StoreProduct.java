// Stand-in for the RevenueCat billing SDK (not served by any registry): a product of the store.
package com.revenuecat.purchases.models;

public class StoreProduct {
    private final Price price;

    public StoreProduct(Price price) {
        this.price = price;
    }

    public Price getPrice() {
        return price;
    }
}
