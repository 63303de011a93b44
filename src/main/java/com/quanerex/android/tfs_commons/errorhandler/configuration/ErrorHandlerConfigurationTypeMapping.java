/*
 * Builds, once during class initialization, an int array indexed by ErrorHandlerConfiguration.Type
 * ordinal that maps CUSTOM to 1, NETWORK to 2 and UNKNOWN to 3. Slots for any other constants stay
 * 0.
 */
package com.quanerex.android.tfs_commons.errorhandler.configuration;

/**
 * Lookup table from {@link ErrorHandlerConfiguration.Type} ordinals to switch case indexes.
 */
public abstract class ErrorHandlerConfigurationTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$tfs_commons$errorhandler$configuration$ErrorHandlerConfiguration$Type;

    static {
        int[] is = new int[ErrorHandlerConfiguration.Type.values().length];
        try {
            // If a constant is absent at runtime, the NoSuchFieldError is swallowed, so its slot
            // stays 0 and class initialization still succeeds.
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
