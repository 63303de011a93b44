/*
 * Builds a table from SiteType ordinals to case numbers, with RELEASE mapped to 1, OMEGA to 2, and
 * others to 0. Unlike the two presenter tables, a missing constant here is not caught and fails
 * class initialization.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.services;

import com.mercadopago.android.digital_accounts_components.network.SiteType;

public abstract class SiteTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType;

    static {
        int[] switchMap = new int[SiteType.values().length];
        switchMap[SiteType.RELEASE.ordinal()] = 1;
        switchMap[SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType = switchMap;
    }
}
