/*
 * Builds, once at class load, an array indexed by SiteId ordinal holding 1 for MLA, 2 for MLM, 3
 * for MLC and 4 for MLB, with 0 for every other site. MLA and MLM take the opposite numbers from
 * SiteIdSwitchMapAll, so the two tables cannot be swapped without changing the callers' branches.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;

// Maps SiteId ordinals to switch cases for MLA, MLM, MLC and MLB.
public abstract class SiteIdSwitchMapAllAlt {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] cases = new int[SiteId.values().length];
        try {
            // A NoSuchFieldError for a constant absent at run time is caught per entry, leaving
            // that slot 0 so callers fall to their default case.
            cases[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SiteId.MLM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SiteId.MLC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SiteId.MLB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = cases;
    }
}
