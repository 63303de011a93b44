package com.quanerex.android.merch_realestates.dismisscontent.utils

import android.os.SystemClock
import android.view.View

/**
 * OnClickListener that debounces rapid consecutive clicks by ignoring events that fire
 * within [intervalMillis] of the previous click.
 *
 * Uses [SystemClock.elapsedRealtime] which is not affected by wall-clock changes,
 * making the debounce reliable regardless of system time changes.
 */
class DebouncedClickListener(
    private val intervalMillis: Long,
    private val action: (View) -> Unit,
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // The first click always passes because lastClickTime starts at 0, and ignored clicks do
        // not restart the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        action(v)
        // Stamped after the action returns, so the interval is counted from when the action
        // finished.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
