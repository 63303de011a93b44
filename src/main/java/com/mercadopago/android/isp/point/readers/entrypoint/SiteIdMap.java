/*
 * Maps SiteId ordinals to fixed case numbers once at class load: MLM gives 1, MLC gives 2 and
 * every other site 0.
 */
package com.mercadopago.android.isp.point.readers.entrypoint;

import com.quanerex.android.commons.core.model.SiteId;

// Ordinal lookup table used by switches over SiteId.
public abstract class SiteIdMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] map = new int[SiteId.values().length];
        // Separate try blocks let a missing constant leave its slot at 0 without stopping
        // initialisation.
        try {
            map[SiteId.MLM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SiteId.MLC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = map;
    }
}
