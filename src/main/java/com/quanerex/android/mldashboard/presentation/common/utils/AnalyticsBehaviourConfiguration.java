/*
 * Holds a fixed AnalyticsBehaviour setup: the screen name and tracking flag given to the
 * constructor are returned unchanged, and no extra parameters are supplied.
 */
package com.quanerex.android.mldashboard.presentation.common.utils;

import com.quanerex.android.analytics.AnalyticsBehaviour;

import java.util.Map;

/**
 * AnalyticsBehaviour configuration
 */
public class AnalyticsBehaviourConfiguration
        implements AnalyticsBehaviour.Configuration {

    private final String path;

    private final boolean track;

    public AnalyticsBehaviourConfiguration(String path, boolean track) {
        this.path = path;
        this.track = track;
    }

    @Override
    public String getScreenName() {
        return path;
    }

    @Override
    public boolean shouldTrack() {
        return track;
    }

    @Override
    public Map<Integer, String> getExtraParams() {
        // Returns null, not an empty map.
        return null;
    }
}
