/*
 * Empty class with no state; DetailTracker's constructor accepts an instance of it.
 */
package com.quanerex.android.discounts.payers.detail.tracking;

public class DetailTrackingMarker {
}
