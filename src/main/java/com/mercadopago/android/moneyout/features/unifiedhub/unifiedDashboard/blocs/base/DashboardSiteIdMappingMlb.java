/*
 * Static table that maps each SiteId ordinal to a switch case number: MLB maps to 1, MLM maps to
 * 2, and every other site maps to 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class DashboardSiteIdMappingMlb {

    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] mapping = new int[SiteId.values().length];
        // If a constant is missing from SiteId at runtime, the NoSuchFieldError is swallowed and
        // that slot stays 0.
        try {
            mapping[SiteId.MLB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MLM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = mapping;
    }

}
