/*
 * Lookup table from ActiveReference ordinals to switch case numbers: QR maps to 1, NUMERIC to 2,
 * BAR_CODE to 3, and any other constant to 0.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.adapter.viewholder;

import com.quanerex.android.cash_rails.map.data.remote.model.insitu.ActiveReference;

public abstract class ActiveReferenceMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$map$data$remote$model$insitu$ActiveReference;

    static {
        int[] is = new int[ActiveReference.values().length];
        // Each slot is filled in its own try block, so a constant missing at runtime leaves its
        // entry at 0 rather than failing class initialisation.
        try {
            is[ActiveReference.QR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActiveReference.NUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActiveReference.BAR_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cash_rails$map$data$remote$model$insitu$ActiveReference = is;
    }
}
