/*
 * Builds at class load an array from SiteId ordinals to case numbers, MLB 1, MLM 2, MLA 3, leaving
 * every other site at 0.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.datasources;

import com.quanerex.android.commons.core.model.SiteId;

// Maps SiteId ordinals to switch case indices.
public abstract class SiteIdSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] mapping = new int[SiteId.values().length];
        try {
            // A missing constant's NoSuchFieldError is ignored so the remaining entries still get
            // filled.
            mapping[SiteId.MLB.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SiteId.MLM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SiteId.MLA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = mapping;
    }
}
