/*
 * Static table for switches over SiteId that maps MLA to 1, MLU to 2, MLB to 3 and every other
 * site to 0. Each entry is guarded by a NoSuchFieldError catch, so a SiteId lacking one of these
 * constants still initializes the class.
 */
package com.mercadopago.mpos.fcu.qr.factories;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] mappingsBySiteId = new int[SiteId.values().length];
        try {
            mappingsBySiteId[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappingsBySiteId[SiteId.MLU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappingsBySiteId[SiteId.MLB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = mappingsBySiteId;
    }
}
