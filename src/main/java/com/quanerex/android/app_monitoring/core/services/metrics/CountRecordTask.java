/*
 * Deferred counter record that captures a name, count and tags, and on invoke forwards them to the
 * MetricsRouter's cached MetricsService.
 */
package com.quanerex.android.app_monitoring.core.services.metrics;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountRecordTask
implements Function0 {
    public final long count;
    public final String name;
    public final MetricsRouter owner;
    public final Map tags;

    public CountRecordTask(MetricsRouter metricsRouter, String name, long count, Map map) {
        this.owner = metricsRouter;
        this.name = name;
        this.count = count;
        this.tags = map;
    }

    @Override
    public final Object invoke() {
        MetricsService service = this.owner.cached;
        Unit result;
        // If the router has no cached service when the task runs, the count is dropped and invoke
        // returns null instead of Unit.
        if (service != null) {
            service.recordCount(this.name, this.count, this.tags);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
