/*
 * Empty interface that FirebasePaymentTracker implements without gaining any required methods.
 */
package com.quanerex.android.instore.core.tracking;

public interface TrackingCallbacks {
}
