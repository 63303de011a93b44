/*
 * Click listener that drops any click arriving less than minIntervalMillis after the previous
 * accepted click's action finished.
 */
package com.quanerex.android.wallet.home.sections.utils

import android.os.SystemClock
import android.view.View

internal class DebouncedClickListener(
    private val minIntervalMillis: Long,
    private val clickAction: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < minIntervalMillis) return
        clickAction(view)
        // The time is stamped after the action runs, so with 500 ms an action ending at 1000
        // blocks clicks until 1500.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
