/*
 * Declares gauge and counter recording for a Service2.
 */
package com.quanerex.android.app_monitoring.core.services.metrics;

import com.quanerex.android.app_monitoring.core.services.Service2;

import java.util.Map;

public interface MetricsService
extends Service2 {
    /**
     * The parameter order differs between the two methods: gauges take tags first, counts take
     * them last.
     */
    public void recordGauge(Map<String, Object> tags, String name, double value);

    public void recordCount(String name, long count, Map<String, Object> tags);
}
