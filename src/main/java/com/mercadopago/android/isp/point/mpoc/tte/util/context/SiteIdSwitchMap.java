/*
 * Builds a lookup table once, at class load, from each SiteId ordinal to a case number: MLA, MLB,
 * MLM, MCO and MLC get 1 to 5, and every other ordinal stays 0.
 */
package com.mercadopago.android.isp.point.mpoc.tte.util.context;

import com.quanerex.android.commons.core.model.SiteId;

/**
 * Maps SiteId ordinals to switch case indices.
 */
public abstract class SiteIdSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        // The array is sized from the enum's runtime values, so any SiteId ordinal is a valid
        // index.
        int[] mapping = new int[SiteId.values().length];
        // Each guarded assignment skips a constant that is absent at run time, so class
        // initialization still finishes.
        try {
            mapping[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MLB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MLM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MCO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MLC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = mapping;
    }
}
