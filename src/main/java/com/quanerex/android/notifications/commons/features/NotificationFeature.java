package com.quanerex.android.notifications.commons.features;

/**
 * Tells whether a notifications feature, named by its flag, is enabled.
 */
public interface NotificationFeature {
    boolean isFeatureEnabled(String featureSpecificFlag);
}
