/*
 * Builds an int table indexed by ApiFactory.SiteType ordinal when the class loads. RELEASE maps to
 * 1, OMEGA maps to 2, and all other constants map to 0.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.framework;

import com.quanerex.android.transfers_components.core.commons.network.ApiFactory;

/**
 * Ordinal lookup table used by switches over {@link ApiFactory.SiteType}.
 */
public abstract class ApiSiteTypeMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$core$commons$network$ApiFactory$SiteType;

    static {
        int[] is = new int[ApiFactory.SiteType.values().length];
        // These writes are unguarded. A NoSuchFieldError for RELEASE or OMEGA would stop the
        // static initializer before the field is assigned.
        is[ApiFactory.SiteType.RELEASE.ordinal()] = 1;
        is[ApiFactory.SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$transfers_components$core$commons$network$ApiFactory$SiteType = is;
    }
}
