/*
 * Empty marker interface with no methods; implementing it requires nothing of a class.
 */
package com.quanerex.android.reseller.common.core.tracking.tracker;

public interface TrackingTracker {
}
