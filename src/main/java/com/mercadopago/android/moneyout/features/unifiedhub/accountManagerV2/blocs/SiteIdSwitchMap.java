/*
 * Builds a lookup from SiteId ordinals to small case numbers: MLA maps to 1, MLB to 2, and every
 * other site stays 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs;

import com.quanerex.android.commons.core.model.SiteId;

/* Maps SiteId ordinals to switch case labels. */
public abstract class SiteIdSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] map = new int[SiteId.values().length];
        // Each assignment is guarded on its own, so a site constant missing at run time leaves its
        // entry at 0 without stopping the other entries.
        try {
            map[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SiteId.MLB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = map;
    }
}
