/*
 * Wraps a Tracker2 in a public final field and adds no behaviour.
 */
package com.quanerex.android.discounts.payers.location.tracking;

import com.quanerex.android.discounts.payers.core.tracking.Tracker2;

public class LocationTracker2 {
    public final Tracker2 tracking;

    public LocationTracker2(final Tracker2 tracking) {
        this.tracking = tracking;
    }
}
