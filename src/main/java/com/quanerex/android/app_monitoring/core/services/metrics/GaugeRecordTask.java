/*
 * Deferred gauge record that captures a name, value and tags, and on invoke forwards them to the
 * MetricsRouter's cached MetricsService.
 */
package com.quanerex.android.app_monitoring.core.services.metrics;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GaugeRecordTask
implements Function0 {
    public final String name;
    public final MetricsRouter owner;
    public final double value;
    public final Map tags;

    public GaugeRecordTask(MetricsRouter metricsRouter, String name, double value, Map map) {
        this.owner = metricsRouter;
        this.name = name;
        this.value = value;
        this.tags = map;
    }

    @Override
    public final Object invoke() {
        MetricsService service = this.owner.cached;
        Unit result;
        if (service != null) {
            // Arguments follow the service's tags, name, value order; with no cached service the
            // gauge is dropped and null is returned.
            service.recordGauge(this.tags, this.name, this.value);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
