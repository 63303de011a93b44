/*
 * Answers every TrackingScreen query with an empty value: null for the screen name and the
 * dimensions, and false for isEnabled. Callers of getDimensions therefore get null, not a map.
 */
package com.quanerex.android.credits.floxclient.utils;

import com.quanerex.android.analytics.TrackingScreen;

import java.util.Map;

/**
 * The {@link TrackingScreen} default implementation, which tracks nothing.
 */
public final class DefaultAnalyticsTracker implements TrackingScreen {

    @Override
    public final String getScreenName() {
        return null;
    }

    @Override
    public final Map getDimensions() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
