package com.quanerex.android.tfs_commons.tracking;

/**
 * Declares no members, so implementers take on no methods.
 */
public interface TrackingContract {
}
