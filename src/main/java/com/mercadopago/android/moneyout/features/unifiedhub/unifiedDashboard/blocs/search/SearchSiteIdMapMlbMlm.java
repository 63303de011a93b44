/*
 * Maps each SiteId ordinal to a case number for search code, MLB to 1 and MLM to 2. Every other
 * site stays 0 and lands in a switch's default. For example, MLA reads 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SearchSiteIdMapMlbMlm {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] is = new int[SiteId.values().length];
        try {
            is[SiteId.MLB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Separate try blocks keep MLB mapped even if MLM cannot be resolved.
        try {
            is[SiteId.MLM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = is;
    }
}
