package com.quanerex.android.mldashboard.presentation.common.tracking;

import com.quanerex.android.mldashboard.core.infraestructure.instance.tracking.analytics.GoogleAnalyticsInstance;
import com.quanerex.android.mldashboard.core.infraestructure.instance.tracking.melidata.MelidataInstance;

/**
 * Static factory that builds a TrackingBehavior wired to the Melidata and Google Analytics
 * senders.
 */
public final class TrackingBehaviorInstance {

    private TrackingBehaviorInstance() {
    }

    public static TrackingBehavior getTrackingBehavior() {
        return build();
    }

    /**
     * Each call builds a new TrackingBehavior, and each instance registers its own EventBus
     * subscription in onCreate.
     */
    private static TrackingBehavior build() {
        return new TrackingBehavior(
                MelidataInstance.getSendMelidataTrack(),
                GoogleAnalyticsInstance.getSendGoogleAnalyticsEvent(),
                GoogleAnalyticsInstance.getSendGoogleAnalyticsScreen()

        );
    }
}
