/*
 * Builds an array once, when the class loads, that maps each SiteId ordinal to a switch case
 * number: MLA to 1, MLM to 2, MLC to 3, and all others to 0.
 */
package com.mercadopago.android.isp.point.softpos.di.factories;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdSwitchMap {
    // Maps SiteId ordinals to the case indexes used by switch statements on SiteId
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        // The array is sized by SiteId.values(), so every ordinal is a valid index; each catch of
        // NoSuchFieldError means a constant missing at run time leaves its slot at 0.
        int[] map = new int[SiteId.values().length];
        try {
            map[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SiteId.MLM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SiteId.MLC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = map;
    }
}
