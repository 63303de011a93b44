package com.quanerex.android.remote.configuration.keepnite;

import org.jetbrains.annotations.NotNull;

/**
 * An interface for a tracking agent that reports feature flag evaluations.
 */
public interface FeatureFlagTracker {
    /**
     * Tracks an event indicating that a boolean-valued feature flag has been evaluated.
     *
     * @param flagKey   The unique key of the feature flag that was evaluated.
     * @param flagValue The boolean result of the evaluation:
     *                  `true` if the flag is in its active state,
     *                  `false` otherwise.
     */
    public void trackFeatureFlag(
            @NotNull final String flagKey,
            final boolean flagValue
    );

    /**
     * Tracks an event indicating that a custom or complex type feature flag has been evaluated.
     *
     * @param flagKey Flag key
     * @param value   Flag value
     */
    public void trackFeatureFlag(
            @NotNull final String flagKey,
            @NotNull final Object value
    );
}
