/*
 * Declares an empty interface that callers cannot invoke anything on.
 */
package com.quanerex.android.mp_gadgets.tracking.data.repository;

public interface TrackingRepository {
}
