/*
 * An empty interface that declares no methods; DefaultTrackSink implements it.
 */
package com.quanerex.android.opb_redirect.track;

public interface TrackSink {
}
