package com.quanerex.android.melidata

/**
 * Starts tracks for callers that complete and send them: [create] a view track, [track] an event
 * track (the builders [Tracker] gives).
 */
object TrackFactory {

    /** A view track on [path]; with a null path the caller sets it on the builder. */
    @JvmStatic
    fun create(path: String?): TrackBuilder = Tracker.trackView(path)

    /** An event track on [path]. */
    @JvmStatic
    fun track(path: String?): TrackBuilder = Tracker.trackEvent(path)
}
