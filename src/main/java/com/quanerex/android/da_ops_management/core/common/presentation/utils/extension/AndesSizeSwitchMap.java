/*
 * Builds a table once, at class initialization, from AndesSizeApiModel ordinals to case numbers:
 * SMALL 1, MEDIUM 2, LARGE 3, and 0 for any other constant. This lets a switch over sizes branch
 * on fixed numbers.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.utils.extension;

import com.quanerex.android.da_ops_management.core.common.data.remote.model.AndesSizeApiModel;

/**
 * Ordinal lookup table for switches over {@link AndesSizeApiModel}.
 */
public abstract class AndesSizeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_ops_management$core$common$data$remote$model$AndesSizeApiModel;

    static {
        int[] ordinals = new int[AndesSizeApiModel.values().length];
        // A NoSuchFieldError for a constant absent at run time is caught, leaving that slot at 0
        // while the others still fill.
        try {
            ordinals[AndesSizeApiModel.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AndesSizeApiModel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AndesSizeApiModel.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_ops_management$core$common$data$remote$model$AndesSizeApiModel = ordinals;
    }
}
