/*
 * Maps SiteType ordinals to case numbers for switches on site type: RELEASE gives 1, OMEGA gives
 * 2, and every other site type stays 0.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.network;

import com.mercadopago.android.digital_accounts_components.network.SiteType;

public abstract class DetailSiteTypeMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType;

    static {
        int[] mapping = new int[SiteType.values().length];
        mapping[SiteType.RELEASE.ordinal()] = 1;
        mapping[SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType = mapping;
    }
}
