/*
 * Builds, once at class load, an int table indexed by SiteId ordinal that gives MLA 1, MLU 2 and
 * MLB 3, leaving every other site at 0.
 */
package com.mercadopago.android.isp.nopos.qr.qrcardcomponent.factory;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] ordinals = new int[SiteId.values().length];
        // Each constant is set in its own try, so a NoSuchFieldError for one site is swallowed and
        // the remaining entries are still filled.
        try {
            ordinals[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SiteId.MLU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SiteId.MLB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = ordinals;
    }
}
