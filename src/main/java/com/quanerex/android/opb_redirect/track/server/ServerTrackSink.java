/*
 * An empty interface with no methods, so any class can implement it freely.
 */
package com.quanerex.android.opb_redirect.track.server;

public interface ServerTrackSink {
}
