/*
 * Maps SiteId ordinals to case numbers for the mep search code. Only MLA is set, to 1, and every
 * other site stays 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.mep;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class MepSiteIdMapMla {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] is = new int[SiteId.values().length];
        try {
            // A NoSuchFieldError for MLA is caught, so class loading still succeeds and the entry
            // stays 0.
            is[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = is;
    }
}
