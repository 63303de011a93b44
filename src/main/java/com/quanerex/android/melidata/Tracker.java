package com.quanerex.android.melidata;

import androidx.annotation.Nullable;

/**
 * Starts tracks: each method gives a {@link TrackBuilder} of the given type, optionally with its
 * path, that the caller completes and sends.
 */
public final class Tracker {

    private Tracker() {
    }

    /** An event track with no path yet. */
    public static TrackBuilder trackEvent() {
        return new TrackBuilder(TrackType.EVENT);
    }

    /** An event track on {@code path}. */
    public static TrackBuilder trackEvent(@Nullable final String path) {
        return new TrackBuilder(TrackType.EVENT, path);
    }

    /** A view track with no path yet. */
    public static TrackBuilder trackView() {
        return new TrackBuilder(TrackType.VIEW);
    }

    /** A view track on {@code path}. */
    public static TrackBuilder trackView(@Nullable final String path) {
        return new TrackBuilder(TrackType.VIEW, path);
    }

    /** Same as {@link #trackEvent()}. */
    public static TrackBuilder track() {
        return trackEvent();
    }

    /** Same as {@link #trackEvent(String)}. */
    public static TrackBuilder track(@Nullable final String path) {
        return trackEvent(path);
    }

    /** A track of the given type on {@code path}. */
    public static TrackBuilder track(final TrackType type, @Nullable final String path) {
        return new TrackBuilder(type, path);
    }
}
