/*
 * Declares six named constants for feature flag maps, in a fixed order.
 */
package com.quanerex.android.app_monitoring.setup.features.featureManager;

public enum FeatureFlagMapName {
    RUM,
    Logs,
    Traces,
    ErrorTracking,
    TrackingData,
    SessionReplay;
}
