/*
 * Fills an int array, indexed by SiteId ordinal, with a fixed number from 1 to 8 for each of eight
 * listed sites. Each write is guarded, so a listed constant missing from the SiteId enum at
 * runtime is skipped. Its slot stays 0, as do the slots of unlisted constants.
 */
package com.mercadopago.selling.utils.formatters.currency;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdOrdinalMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        // The array is sized from the enum's current constant count, so every ordinal is a valid
        // index. For example, MLC's slot ends up holding 3.
        int[] mapping = new int[SiteId.values().length];
        try {
            mapping[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MLB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MLC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MCO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MLM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MPE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MLU.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MLV.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = mapping;
    }
}
