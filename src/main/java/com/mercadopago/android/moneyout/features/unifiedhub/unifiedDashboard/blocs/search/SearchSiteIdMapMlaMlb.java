/*
 * Maps each SiteId ordinal to a case number for search code, MLA to 1 and MLB to 2. All other
 * sites stay 0, so a switch on the array reaches its default. For example, MLM reads 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SearchSiteIdMapMlaMlb {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] is = new int[SiteId.values().length];
        try {
            is[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Separate try blocks let MLB still map to 2 when MLA is missing.
        try {
            is[SiteId.MLB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = is;
    }
}
