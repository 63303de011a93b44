/*
 * Declares an empty interface for tracking-flow observers, so implementers have no methods to
 * provide.
 */
package com.quanerex.android.instore.core.tracking.flow;

public interface TrackingFlowObserver {
}
