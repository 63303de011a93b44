/*
 * Static table that turns SiteId ordinals into small integer case labels for switch statements.
 */
package com.mercadopago.android.isp.point.commons.factories;

import com.quanerex.android.commons.core.model.SiteId;

/**
 * Maps site ids to switch case indexes.
 */
public abstract class SiteIdMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        // The array is sized to the enum, so every ordinal is a valid index. MLA maps to 1 and
        // every other site stays 0.
        int[] map = new int[SiteId.values().length];
        // A NoSuchFieldError is caught so the table still loads, with that slot left at 0.
        try {
            map[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = map;
    }
}
