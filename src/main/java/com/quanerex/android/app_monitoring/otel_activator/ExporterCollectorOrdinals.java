/*
 * Maps each ExporterCollector ordinal to a case number for switch dispatch. The two listed
 * constants get 1 and 2 in order, and any other constant stays 0.
 */
package com.quanerex.android.app_monitoring.otel_activator;

public abstract class ExporterCollectorOrdinals {
    public static final int[] $SwitchMap$com$mercadolibre$android$app_monitoring$otel_activator$ExporterCollector;

    static {
        int[] ordinals = new int[ExporterCollector.values().length];
        try {
            ordinals[ExporterCollector.NEWRELIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExporterCollector.DATADOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$app_monitoring$otel_activator$ExporterCollector = ordinals;
    }
}
