/*
 * Maps SiteType ordinals to case numbers for the account selector service: RELEASE gives 1, OMEGA
 * gives 2, and any other constant gives 0.
 */
package com.mercadopago.android.moneyout.features.accountSelector.data.datasource.service;

import com.mercadopago.android.digital_accounts_components.network.SiteType;

/**
 * Ordinal lookup table for switches over {@link SiteType}.
 */
public abstract class AccountSelectorServiceSiteTypeMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType;

    static {
        // Because the array has one slot per constant, any ordinal can be looked up without going
        // out of range.
        int[] is = new int[SiteType.values().length];
        is[SiteType.RELEASE.ordinal()] = 1;
        is[SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType = is;
    }
}
