package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;

// Maps SiteId ordinals to the switch cases used by the card tokens factory.
public abstract class SiteIdSwitchMapMlmMla {
    /**
     * Indexed by SiteId ordinal: MLM is 1, MLA 2, all others 0. A missing constant leaves its slot
     * at 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] cases = new int[SiteId.values().length];
        try {
            cases[SiteId.MLM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SiteId.MLA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = cases;
    }
}
