/*
 * Fills a table indexed by SiteId ordinal once, at class load. MLM maps to 1, MLC maps to 2, and
 * every other SiteId reads 0.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.di;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdSwitchMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] mapping = new int[SiteId.values().length];
        // If the runtime SiteId enum lacks a constant, NoSuchFieldError is caught, so that slot
        // stays 0 and class initialisation still succeeds.
        try {
            mapping[SiteId.MLM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SiteId.MLC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = mapping;
    }
}
