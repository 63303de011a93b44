/*
 * Creates one TrackSender for each provider instance and exposes it. The companion object is
 * empty.
 */
package com.quanerex.android.remedies.tracking

internal class TrackerProvider {
    internal val tracker = TrackSender()

    internal companion object
}
