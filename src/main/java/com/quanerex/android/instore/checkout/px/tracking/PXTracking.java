/*
 * Defines a final subclass of TrackingHelper2 that adds nothing beyond the superclass constructor
 * call.
 */
package com.quanerex.android.instore.checkout.px.tracking;

import com.quanerex.android.instore.core.tracking.TrackingHelper2;

public final class PXTracking extends TrackingHelper2 {

    public PXTracking() {
        super();
    }
}
