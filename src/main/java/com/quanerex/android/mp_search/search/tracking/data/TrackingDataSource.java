/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.quanerex.android.mp_search.search.tracking.data;

public interface TrackingDataSource {
}
