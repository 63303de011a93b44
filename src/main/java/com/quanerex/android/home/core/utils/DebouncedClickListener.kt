/*
 * Wraps a click action so that a click arriving within minIntervalMillis of the last handled click
 * is dropped.
 */
package com.quanerex.android.home.core.utils

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val minIntervalMillis: Long,
    private val onClickAction: (View) -> Unit
) : View.OnClickListener {
    /**
     * Starting at 0 lets the first click through unless minIntervalMillis exceeds the time since
     * boot.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < minIntervalMillis) return
        onClickAction(v)
        // The time is stamped after the action runs, so the interval counts from when the action
        // finished.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
