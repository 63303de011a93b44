/*
 * Immutable location session options built from a mutable Builder. The constructor copies each
 * builder field once, so later changes to the builder don't reach an options object that is
 * already built.
 */
package com.quanerex.android.location.api.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Options for location session
 */
public final class LocationOptions {

    public final Boolean enabled;

    public final Boolean networkEnabled;

    public final Integer priority;

    public final Boolean cacheEnabled;

    public LocationOptions(@NotNull Builder builder) {
        enabled = builder.enabled;
        networkEnabled = builder.networkEnabled;
        priority = builder.priority;
        cacheEnabled = builder.cacheEnabled;
    }

    /**
     * Builder for {@link LocationOptions}.
     */
    public static final class Builder {
        public Boolean enabled;

        public Boolean networkEnabled;

        public Integer priority;

        /**
         * Only this builder field has a default; enabled, networkEnabled and priority stay null
         * unless assigned, and null means unset.
         */
        public Boolean cacheEnabled = false;

    }
}
