/*
 * Builds a lookup table indexed by ApiFactory.SiteType ordinal, which turns each site type into a
 * small integer label for use in switch statements.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.provider;

import com.quanerex.android.transfers_components.core.commons.network.ApiFactory;

// Maps site type ordinals to switch case labels.
public abstract class ApiSiteTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$core$commons$network$ApiFactory$SiteType;

    static {
        // The table is sized to every enum constant, and site types other than RELEASE and OMEGA
        // keep the default 0.
        int[] is = new int[ApiFactory.SiteType.values().length];
        is[ApiFactory.SiteType.RELEASE.ordinal()] = 1;
        is[ApiFactory.SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$transfers_components$core$commons$network$ApiFactory$SiteType = is;
    }
}
