/*
 * Declares an empty tracker interface, which AnalyticsTracker implements.
 */
package com.quanerex.android.discounts.payers.core.tracking;

public interface Tracker2 {
}
