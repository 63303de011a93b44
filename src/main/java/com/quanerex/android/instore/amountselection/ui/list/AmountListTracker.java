/*
 * Tracking helper type for the amount list; it adds nothing to TrackingHelper2.
 */
package com.quanerex.android.instore.amountselection.ui.list;

import com.quanerex.android.instore.core.tracking.TrackingHelper2;

public class AmountListTracker extends TrackingHelper2 {
}
