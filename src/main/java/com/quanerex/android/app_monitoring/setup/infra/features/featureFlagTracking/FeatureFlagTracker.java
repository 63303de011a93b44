/*
 * Feature contract for recording a named flag's on/off state, and named events carrying an
 * arbitrary payload.
 */
package com.quanerex.android.app_monitoring.setup.infra.features.featureFlagTracking;

import com.quanerex.android.app_monitoring.setup.infra.features.Feature2;

public interface FeatureFlagTracker extends Feature2 {
    void trackFlagState(String name, boolean enabled);

    void trackEvent(Object event, String name);
}
