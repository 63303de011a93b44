/*
 * Builds, once at class load, an array indexed by SiteId ordinal that holds 1 for MLM, 2 for MLA,
 * 3 for MLC, 4 for MLB and 0 for every other site. A caller reads its slot with ordinal() and
 * treats any value outside 1 to 4 as the default case.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;

// Maps SiteId ordinals to the switch cases used by the accepted cards factory.
public abstract class SiteIdSwitchMapAll {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        // Sized to the enum so every ordinal is a valid index; slots not set below stay 0.
        int[] cases = new int[SiteId.values().length];
        try {
            // Each entry is guarded separately, so if a constant is absent from SiteId at run
            // time, its NoSuchFieldError is swallowed, that slot stays 0, and the remaining cases
            // are still filled.
            cases[SiteId.MLM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SiteId.MLA.ordinal()] = 2;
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
