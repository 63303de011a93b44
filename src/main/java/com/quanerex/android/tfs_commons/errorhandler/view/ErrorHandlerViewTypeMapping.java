/*
 * Keeps its own copy of the ErrorHandlerConfiguration.Type ordinal table, built at class
 * initialization: CUSTOM maps to 1, NETWORK to 2, UNKNOWN to 3, and any other constant to 0.
 */
package com.quanerex.android.tfs_commons.errorhandler.view;

import com.quanerex.android.tfs_commons.errorhandler.configuration.ErrorHandlerConfiguration;

/**
 * Lookup table from {@link ErrorHandlerConfiguration.Type} ordinals to switch case indexes.
 */
public abstract class ErrorHandlerViewTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$tfs_commons$errorhandler$configuration$ErrorHandlerConfiguration$Type;

    static {
        int[] is = new int[ErrorHandlerConfiguration.Type.values().length];
        try {
            // Each assignment sits in its own try, so one missing constant leaves only its slot at
            // 0 while the rest are still filled.
            is[ErrorHandlerConfiguration.Type.CUSTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorHandlerConfiguration.Type.NETWORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorHandlerConfiguration.Type.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$tfs_commons$errorhandler$configuration$ErrorHandlerConfiguration$Type = is;
    }
}
