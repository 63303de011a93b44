/*
 * Interface declaring no methods, so implementers take on no required behavior.
 */
package com.quanerex.android.nfcpushprovisioning.core.track.storage;

public interface TrackStore {
}
