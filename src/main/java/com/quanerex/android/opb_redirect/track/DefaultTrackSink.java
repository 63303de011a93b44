/*
 * A final implementation of TrackSink with no members of its own, since the interface declares
 * none.
 */
package com.quanerex.android.opb_redirect.track;

public final class DefaultTrackSink implements TrackSink {
}
