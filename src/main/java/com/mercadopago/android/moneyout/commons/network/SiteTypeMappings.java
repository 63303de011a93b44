/*
 * At class load, builds an int lookup from SiteType ordinal to branch number: RELEASE maps to 1,
 * OMEGA to 2, and every other constant stays 0.
 */
package com.mercadopago.android.moneyout.commons.network;

import com.mercadopago.android.digital_accounts_components.network.SiteType;

public abstract class SiteTypeMappings {
    // Maps SiteType ordinals to switch branch numbers.
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType;

    static {
        // The array has one slot per SiteType constant, so it stays in range for every ordinal
        // even when constants are added.
        int[] mapping = new int[SiteType.values().length];
        try {
            // Separate try blocks let initialization finish when a constant is absent at runtime;
            // the swallowed NoSuchFieldError only leaves that slot at 0.
            mapping[SiteType.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteType.OMEGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType = mapping;
    }
}
