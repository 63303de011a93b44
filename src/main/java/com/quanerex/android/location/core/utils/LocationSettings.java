/*
 * Immutable location settings: the session options plus a Play services LocationRequest. The
 * constructor copies every field from a mutable Builder once.
 */
package com.quanerex.android.location.core.utils;

import com.google.android.gms.location.LocationRequest;

import org.jetbrains.annotations.NotNull;

public final class LocationSettings {

    public final Boolean enabled;

    public final Boolean networkEnabled;

    public final Integer priority;

    public final LocationRequest request;

    public final Boolean cacheEnabled;

    public LocationSettings(@NotNull Builder builder) {
        enabled = builder.enabled;
        networkEnabled = builder.networkEnabled;
        priority = builder.priority;
        request = builder.request;
        cacheEnabled = builder.cacheEnabled;
    }

    /**
     * Builder for {@link LocationSettings}.
     *
     */
    public static final class Builder {
        public Boolean enabled;

        public Boolean networkEnabled;

        public Integer priority;

        public LocationRequest request;

        /**
         * This is the only builder default; enabled, networkEnabled, priority and request stay
         * null unless set.
         */
        public Boolean cacheEnabled = false;

    }
}
