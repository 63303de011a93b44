/*
 * Throttles view clicks, running the action only once the interval has elapsed since its last run.
 */
package com.quanerex.android.cash_rails.commons.presentation.extension

import android.os.SystemClock
import android.view.View

/**
 * Ensures [onClickAction] is triggered at most once every [intervalMillis].
 */
internal class DebouncedClickListener(
    private val intervalMillis: Long,
    private val onClickAction: () -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= intervalMillis) {
            onClickAction()
            // Read after the action returns, so a slow action pushes the next allowed click later.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
