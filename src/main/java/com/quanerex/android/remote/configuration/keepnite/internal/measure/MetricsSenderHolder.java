/*
 * Gives access to the CoroutineMetricsSender singleton through get, typed as MetricsPublisher2.
 */
package com.quanerex.android.remote.configuration.keepnite.internal.measure;

import org.jetbrains.annotations.NotNull;

public final class MetricsSenderHolder {
    static final MetricsSenderHolder $$INSTANCE = new MetricsSenderHolder();

    /**
     * Private, so only $$INSTANCE exists.
     */
    private MetricsSenderHolder() {}

    @NotNull
    public MetricsPublisher2 get() {
        return CoroutineMetricsSender.INSTANCE;
    }
}
