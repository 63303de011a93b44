/*
 * Maps SiteId ordinals to switch-case numbers: MLA maps to 1, MLB maps to 2, and every other site
 * stays 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] ordinals = new int[SiteId.values().length];
        // Swallowing NoSuchFieldError leaves the slot at 0 when that constant is absent, instead
        // of failing class initialization.
        try {
            ordinals[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SiteId.MLB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = ordinals;
    }
}
