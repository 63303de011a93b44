/*
 * Exposes a single instance created at class load, with construction closed off.
 */
package com.quanerex.android.app_monitoring.otel_metrics;

public final class MetricsInstrumentation {
    public static final MetricsInstrumentation instance = new MetricsInstrumentation();

    private MetricsInstrumentation() {}
}
