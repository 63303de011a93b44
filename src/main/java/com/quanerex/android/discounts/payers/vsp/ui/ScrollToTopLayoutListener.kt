package com.quanerex.android.discounts.payers.vsp.ui

import android.view.ViewTreeObserver

/**
 * A layout listener that handles the scroll behavior after the layout is rendered.
 *
 * @property activity reference to the current [StoreActivity] instance.
 */
class ScrollToTopLayoutListener(private val activity: StoreActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Prints are tracked before the listener removes itself, so this runs once per registration.
     */
    override fun onGlobalLayout() {
        (activity.viewModel as StoreViewModel)
            .trackPrints(activity.collectVisibleTracking())
        if (activity.isListLoaded) {
            // Reset first so a later layout does not jump to the top again.
            activity.isListLoaded = false
            activity.recyclerView.scrollToPosition(0)
        }
        activity.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
