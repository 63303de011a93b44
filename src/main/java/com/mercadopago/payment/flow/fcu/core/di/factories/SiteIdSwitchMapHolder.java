/*
 * Maps each SiteId ordinal to a case number: MLC 1, MLB 2, MLA 3, MLM 4, and 0 for every other
 * constant.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdSwitchMapHolder {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] map = new int[SiteId.values().length];
        // If a constant is absent from SiteId at run time, the NoSuchFieldError is swallowed and
        // its slot stays 0.
        try {
            map[SiteId.MLC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SiteId.MLB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SiteId.MLA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SiteId.MLM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = map;
    }
}
