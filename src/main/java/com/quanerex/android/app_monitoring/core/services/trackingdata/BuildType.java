package com.quanerex.android.app_monitoring.core.services.trackingdata;

/**
 * Environment reported by a tracking data service.
 */
public enum BuildType {
    NOOP
}
