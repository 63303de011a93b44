/*
 * Tracking type for the manual amount screen that adds no members to TrackingHelper.
 */
package com.quanerex.android.instore.amountselection.ui.manual;

import com.quanerex.android.instore.core.tracking.TrackingHelper;

public class ManualTracker extends TrackingHelper {
}
