/*
 * A static table from SiteType ordinal to case number, set at class load: RELEASE maps to 1, OMEGA
 * to 2, and every other constant to 0. A missing constant is skipped through the caught
 * NoSuchFieldError.
 */
package com.quanerex.android.da_management.commons.network;

import com.mercadopago.android.digital_accounts_components.network.SiteType;

public abstract class SiteTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType;

    static {
        int[] ordinals = new int[SiteType.values().length];
        try {
            ordinals[SiteType.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SiteType.OMEGA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType = ordinals;
    }
}
