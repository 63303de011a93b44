/*
 * An empty interface: it declares no methods, so implementing it requires nothing.
 */
package com.quanerex.android.opb_redirect.track.server;

public interface ServerTrackListener {
}
