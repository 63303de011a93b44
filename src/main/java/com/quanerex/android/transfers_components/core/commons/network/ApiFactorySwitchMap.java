/*
 * Maps ApiFactory.SiteType ordinals to switch case numbers: RELEASE maps to 1, OMEGA to 2, and any
 * other constant stays 0.
 */
package com.quanerex.android.transfers_components.core.commons.network;

public abstract class ApiFactorySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's own constant count, so indexing it by any ordinal stays
        // in bounds.
        int[] iArr = new int[ApiFactory.SiteType.values().length];
        // Constants missing at runtime are skipped
        try {
            iArr[ApiFactory.SiteType.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ApiFactory.SiteType.OMEGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
