/*
 * Wraps a CoreTracker and exposes it through a public final field that is set once in the
 * constructor.
 */
package com.quanerex.android.discounts.payers.detail.tracking;

import com.quanerex.android.discounts.payers.core.tracking.CoreTracker;

public class DetailTracker {
    public final CoreTracker tracker;

    public DetailTracker(CoreTracker tracker, final DetailTrackingMarker marker) {
        this.tracker = tracker;
    }
}
