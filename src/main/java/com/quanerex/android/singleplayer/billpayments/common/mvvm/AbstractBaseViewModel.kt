/*
 * Base view model that reports screen views and back presses to the tracker, always keyed by the
 * screen id from its tracking data; subclasses may override either report.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData

abstract class AbstractBaseViewModel(
    val tracker: Tracker,
    val trackingData: TrackingData
) : ViewModel() {

    open fun trackOnBackPress() {
        tracker.trackAction(trackingData.screenId, "back")
    }

    open fun trackView() {
        tracker.trackScreen(trackingData.screenId)
    }
}
