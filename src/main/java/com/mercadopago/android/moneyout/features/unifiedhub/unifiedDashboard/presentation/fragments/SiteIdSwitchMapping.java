/*
 * Builds, at class load, a table indexed by SiteId ordinal: MLA's slot holds 1, MLB's holds 2, and
 * every other site's slot stays 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments;

import com.quanerex.android.commons.core.model.SiteId;

/**
 * Maps each SiteId ordinal to the case index used when switching over sites.
 */
public abstract class SiteIdSwitchMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] is = new int[SiteId.values().length];
        // If a constant is absent at run time, the catch leaves its slot at 0 and class loading
        // still succeeds.
        try {
            is[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SiteId.MLB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = is;
    }
}
