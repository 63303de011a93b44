package com.quanerex.android.notifications.services;

import com.quanerex.android.ignite.core.infrastructure.featureflags.FeatureFlagChecker;

/**
 * Gets if the feature is active in {@link FeatureFlagChecker}
 */
public class AckNotificationFeature {

    //--------------------------------------------------------------------------------------------
    //region Public methods
    //--------------------------------------------------------------------------------------------

    /**
     * Returns if is active this feature
     *
     * @return boolean
     */
    public boolean isActive() {
        // Acks are gated by this remote flag key, so renaming the string turns them off for every
        // caller of isActive.
        return FeatureFlagChecker.getInstance().isFeatureEnabled("is_ack_notifications_enabled");
    }
    //endregion
}
