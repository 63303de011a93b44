/*
 * Maps each Signal ordinal to a case number for switch dispatch, 1 through 7 in the order listed
 * from Rum to SessionReplay. A constant not listed keeps 0. Each assignment sits in its own try,
 * so a constant missing at run time is skipped without stopping the rest.
 */
package com.quanerex.android.app_monitoring.setup.features.featureManager;

public abstract class SignalOrdinals {
    public static final int[] $SwitchMap$com$mercadolibre$android$app_monitoring$setup$features$featureManager$Signal;

    static {
        // The array has one slot per constant, so indexing by any ordinal stays in bounds.
        int[] ordinals = new int[Signal.values().length];
        try {
            ordinals[Signal.Rum.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Signal.Logs.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Signal.Traces.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Signal.Metrics.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Signal.ErrorTracking.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Signal.TrackingData.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Signal.SessionReplay.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$app_monitoring$setup$features$featureManager$Signal = ordinals;
    }
}
