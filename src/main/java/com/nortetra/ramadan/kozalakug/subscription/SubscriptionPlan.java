/*
 * Pairs each subscription plan constant with a RevenueCat package type and a string resource for
 * its label; constants run from the lifetime package down to weekly, so ordinal order follows that
 * sequence.
 */
package com.nortetra.ramadan.kozalakug.subscription;

import com.revenuecat.purchases.PackageType;
import com.nortetra.ramadan.kozalakug.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscriptionPlan {
    PACKAGE_0(PackageType.LIFETIME, R.string.plan_lifetime),
    PACKAGE_1(PackageType.ANNUAL, R.string.plan_annual),
    PACKAGE_2(PackageType.SIX_MONTH, R.string.plan_six_month),
    PACKAGE_3(PackageType.THREE_MONTH, R.string.plan_three_month),
    PACKAGE_4(PackageType.MONTHLY, R.string.plan_monthly),
    PACKAGE_5(PackageType.WEEKLY, R.string.plan_weekly);
    
    // Cached list view over all plan constants
    private static final EnumEntries<SubscriptionPlan> entries = EnumEntriesKt.enumEntries(values());
    private final PackageType type;
    /**
     * Android string resource id, to be resolved through a Context or Resources rather than shown
     * as a number.
     */
    private final int labelResId;
    
    SubscriptionPlan(PackageType type, int labelResId) {
        this.type = type;
        this.labelResId = labelResId;
    }
    
    public PackageType getType() { return type; }
    public int getLabelResId() { return labelResId; }
}
