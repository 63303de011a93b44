package com.quanerex.android.congrats.internal.datasource;

import java.util.Map;

/**
 * Property maps are keyed by attribute name; values may be null.
 */
public interface AppMonitoringDataSource {
    void reset();

    void trackDuration(double duration, Map<String, ?> properties);

    void trackEvent(TrackingSpan event, Map<String, ?> properties);

    void trackWithDetails(TrackingSpan action, Map<String, ?> details, TrackingSpan screen);

    void setProperties(Map<String, ?> properties);
}
