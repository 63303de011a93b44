/*
 * Declares an empty interface that requires no methods of implementers.
 */
package com.quanerex.android.mp_search.search.tracking.domain;

public interface TrackingRepository {
}
