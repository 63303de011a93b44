/*
 * An interface with no members, so implementing it imposes no methods.
 */
package com.quanerex.android.nfcpayments.core.initialization.tracks.initTracker;

public interface InitTracker {
}
