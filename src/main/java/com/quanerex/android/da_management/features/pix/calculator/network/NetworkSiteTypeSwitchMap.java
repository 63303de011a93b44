/*
 * Maps SiteType ordinals to dense case numbers, RELEASE to 1 and OMEGA to 2, so switches in this
 * package can branch on them; other constants remain 0.
 */
package com.quanerex.android.da_management.features.pix.calculator.network;

import com.mercadopago.android.digital_accounts_components.network.SiteType;

public abstract class NetworkSiteTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType;

    static {
        int[] iArr = new int[SiteType.values().length];
        iArr[SiteType.RELEASE.ordinal()] = 1;
        iArr[SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadopago$android$digital_accounts_components$network$SiteType = iArr;
    }
}
