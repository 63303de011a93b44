/*
 * Base ViewModel that sends screen-view and back-press analytics through the injected tracker,
 * using the screen name held in the tracking data.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2

/**
 * Both tracking calls report under trackingData.trackView; subclasses may override either.
 */
abstract class AbstractBaseViewModel(
    val tracker: Tracker,
    val trackingData: TrackingData2
) : ViewModel() {

    open fun trackOnBackPress() {
        // Sends the fixed event label "back" for every back press.
        tracker.trackEvent(trackingData.trackView, "back")
    }

    /**
     * Reports a screen view rather than an event; callers decide when it fires.
     */
    open fun trackView() {
        tracker.trackScreen(trackingData.trackView)
    }
}
