/*
 * Holds the shared location configuration: one instance, plus static options with location on and
 * caching off. Network and priority stay null, so they are unset.
 */
package com.quanerex.android.location.api;

import com.quanerex.android.location.api.utils.LocationOptions;

/**
 * Location configuration holder
 */
public final class LocationConfig {

    /**
     * LocationConfig singleton instance
     */
    public static final LocationConfig instance = new LocationConfig();

    public static final LocationOptions options;
    static {
        LocationOptions.Builder builder = new LocationOptions.Builder();
        builder.enabled = Boolean.TRUE;
        builder.cacheEnabled = Boolean.FALSE;
        options = new LocationOptions(builder);
    }

    /**
     * Private, so the static instance is the only one.
     */
    private LocationConfig() {
    }

}
