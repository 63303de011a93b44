/*
 * Implements TrackingScreen as a disabled screen: isEnabled always returns false, and the
 * dimensions map and the screen name are both null.
 */
package com.quanerex.android.user_blocker.configurations;

import com.quanerex.android.analytics.TrackingScreen;

import java.util.Map;

public class NoOpAnalyticsConfiguration implements TrackingScreen {

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Map getDimensions() {
        return null;
    }

    @Override
    public final String getScreenName() {
        return null;
    }
}
