/*
 * Exposes one eagerly built instance, and the private constructor blocks any other instances.
 */
package com.quanerex.android.instore.framework.melidata.tracks;

public final class TrackRegistry {

    public static final TrackRegistry instance = new TrackRegistry();

    private TrackRegistry() {
    }
}
