/*
 * Empty interface that MiddleTrackingAdapter implements and FirebasePaymentTracker casts back
 * from.
 */
package com.quanerex.android.instore.core.tracking;

public interface AnalyticsTracker {
}
