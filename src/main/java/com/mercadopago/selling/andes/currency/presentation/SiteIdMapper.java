/*
 * Builds a table indexed by SiteId ordinal that maps MLA to 1, MLB to 2, MLC to 3 and MLM to 4 for
 * switch dispatch; every other site stays 0.
 */
package com.mercadopago.selling.andes.currency.presentation;

import com.quanerex.android.commons.core.model.SiteId;

/**
 * Switch indices for {@link SiteId}.
 */
public abstract class SiteIdMapper {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] indices = new int[SiteId.values().length];
        // Each entry is guarded alone, so a missing constant leaves only its own slot at 0.
        try {
            indices[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[SiteId.MLB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[SiteId.MLC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[SiteId.MLM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = indices;
    }
}
