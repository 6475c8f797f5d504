// Stand-in for the RevenueCat billing SDK (not served by any registry): the term of a package.
package com.revenuecat.purchases;

/**
 * RevenueCat also has UNKNOWN, CUSTOM and TWO_MONTH.
 */
public enum PackageType {
    LIFETIME,
    ANNUAL,
    SIX_MONTH,
    THREE_MONTH,
    MONTHLY,
    WEEKLY
}
