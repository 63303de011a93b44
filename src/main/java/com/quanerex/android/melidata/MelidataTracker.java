package com.quanerex.android.melidata;

import androidx.annotation.Nullable;

/**
 * Starts tracks, like {@link Tracker}, under the name some callers use.
 */
public final class MelidataTracker {

    private MelidataTracker() {
    }

    /** An event track on {@code path}. */
    public static TrackBuilder trackEvent(@Nullable final String path) {
        return Tracker.trackEvent(path);
    }

    /** A view track on {@code path}. */
    public static TrackBuilder trackView(@Nullable final String path) {
        return Tracker.trackView(path);
    }

    /** An app track on {@code path}. */
    public static TrackBuilder trackApp(@Nullable final String path) {
        return Tracker.track(TrackType.APP, path);
    }
}
