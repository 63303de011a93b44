package com.quanerex.android.acquisition.commons.util

import android.os.SystemClock
import android.view.View

/**
 * A click listener that debounces rapid clicks to prevent multiple taps.
 *
 * @param minIntervalMs The minimum time (in milliseconds) between two processed clicks.
 * Clicks occurring faster than this interval will be ignored.
 * @param onSafeCLick A lambda function to execute when a safe click (one that has not been
 * debounced) is detected.
 */
class DebouncedClickListener(
    private val minIntervalMs: Int = 1000,
    private val onSafeCLick: (View) -> Unit,
) : View.OnClickListener {
    private var lastClickTime: Long = 0L
    override fun onClick(v: View) {
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the interval.
        val now = SystemClock.elapsedRealtime() // Get current time
        // Ignored clicks don't move lastClickTime, so the interval counts from the last accepted
        // click. Starting at 0 lets the first click through.
        if (now - lastClickTime < minIntervalMs) return // Ignore if clicked too soon
        lastClickTime = SystemClock.elapsedRealtime() // Update last click time
        onSafeCLick(v) // Perform the click action
    }
}
