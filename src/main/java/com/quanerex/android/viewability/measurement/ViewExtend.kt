/*
 * Checks whether at least a given fraction of a view's area is visible on screen, writing the
 * view's local visible rectangle into windowRect as a side effect.
 */
package com.quanerex.android.viewability.measurement

import android.graphics.Rect
import android.view.View

fun View.isPercentVisible(windowRect: Rect, percentage: Float = 0.5f): Boolean {
    val intArray = IntArray(2)
    this.getLocationOnScreen(intArray)
    // A view whose screen position is exactly (0, 0) counts as not visible.
    return if (this.getLocalVisibleRect(windowRect) && !(intArray[0] == 0 && intArray[1] == 0)) {
        val windowSize = windowRect.width() * windowRect.height()
        val viewSize = this.width * this.height
        // For example, a visible 100x50 area of a 100x100 view gives 0.5, which meets the 0.5
        // default.
        val resultPercent = (windowSize.toFloat() / viewSize)
        resultPercent >= percentage
    } else {
        false
    }
}
