/*
 * Turns each SiteType constant's ordinal into a small case number, so a lookup gives 1 for
 * RELEASE, 2 for OMEGA and 0 for any other constant.
 */
package com.mercadopago.android.moneyout.features.accountManager.data.datasource.service;

import com.mercadopago.android.digital_accounts_components.network.SiteType;

/**
 * Ordinal lookup table for switches over {@link SiteType}.
 */
public abstract class AccountManagerSiteTypeMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType;

    static {
        // The array is sized by the constant count, so every ordinal is a valid index and unset
        // slots stay 0.
        int[] is = new int[SiteType.values().length];
        is[SiteType.RELEASE.ordinal()] = 1;
        is[SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType = is;
    }
}
