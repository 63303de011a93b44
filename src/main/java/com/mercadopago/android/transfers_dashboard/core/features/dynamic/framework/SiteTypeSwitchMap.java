/*
 * Builds, once when the class loads, a lookup table that turns a SiteType constant into a small
 * branch number for switch statements over that enum.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.framework;

import com.quanerex.android.transfers_components.core.commons.network.ApiFactory;

public abstract class SiteTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$core$commons$network$ApiFactory$SiteType;

    // Maps each site type ordinal to its switch branch index.
    static {
        // Sized by values().length so every ordinal is a valid index; entries not set below stay
        // 0, so any constant other than RELEASE and OMEGA maps to 0.
        int[] map = new int[ApiFactory.SiteType.values().length];
        map[ApiFactory.SiteType.RELEASE.ordinal()] = 1;
        map[ApiFactory.SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$transfers_components$core$commons$network$ApiFactory$SiteType = map;
    }

}
