/*
 * Sink for monitoring data: durations and events with property maps, detailed actions tied to a
 * screen span, shared properties, and a reset.
 */
package com.quanerex.android.congrats.internal.datasource;

import java.util.Map;

public interface AppMonitoringDataSource {
    void reset();

    void trackDuration(double duration, Map properties);

    void trackEvent(TrackingSpan event, Map properties);

    void trackWithDetails(TrackingSpan action, Map details, TrackingSpan screen);

    void setProperties(Map properties);
}
