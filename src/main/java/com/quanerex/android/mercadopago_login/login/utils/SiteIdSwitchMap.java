/*
 * Builds a lookup from SiteId ordinal to switch case number: MLB maps to 1, MLM to 2 and MLA to 3,
 * and every other site stays 0.
 */
package com.quanerex.android.mercadopago_login.login.utils;

import com.quanerex.android.commons.core.model.SiteId;

/**
 * Maps {@link SiteId} ordinals to switch case indexes.
 */
public abstract class SiteIdSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        // Sized from values().length so every ordinal has a slot. Each entry catches
        // NoSuchFieldError, so a constant absent at run time leaves its slot at 0 instead of
        // failing class initialization.
        int[] iArr = new int[SiteId.values().length];
        try {
            iArr[SiteId.MLB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SiteId.MLM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SiteId.MLA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = iArr;
    }
}
