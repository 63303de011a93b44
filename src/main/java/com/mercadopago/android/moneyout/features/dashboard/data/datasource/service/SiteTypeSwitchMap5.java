/*
 * Ordinal-indexed table for switching on SiteType: RELEASE maps to 1 and OMEGA maps to 2.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.service;

import com.mercadopago.android.digital_accounts_components.network.SiteType;

public abstract class SiteTypeSwitchMap5 {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType;

    static {
        // Built with one entry per values() constant, so any ordinal is in range, and types left
        // unassigned read as 0.
        int[] map = new int[SiteType.values().length];
        map[SiteType.RELEASE.ordinal()] = 1;
        map[SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType = map;
    }
}
