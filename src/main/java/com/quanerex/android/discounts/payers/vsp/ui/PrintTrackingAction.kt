/*
 * Sends tracking for the list's visible items to the view model and then detaches the layout
 * listener; when nothing is visible, the listener stays registered.
 */
package com.quanerex.android.discounts.payers.vsp.ui

internal class PrintTrackingAction(private val activity: StoreActivity, private val listener: DelayedLoadListener) {
    fun run() {
        val trackingList = activity.collectVisibleTracking()
        if (trackingList.isNotEmpty()) {
            activity.viewModel.trackPrints(trackingList)
            activity.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
