package com.quanerex.android.discounts.payers.vsp.ui

import android.view.ViewTreeObserver

/**
 * A layout listener that runs the list loading task after a delay.
 *
 * @property activity reference to the current [StoreActivity] instance.
 */
class DelayedLoadListener(private val activity: StoreActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Every layout pass schedules another task 2000 ms later. The listener is handed to the
        // task, not removed here.
        val task = activity.loadListOnGlobalLayout(this)
        activity.runInBackgroundAfterDelay(2000L, task)
    }
}
