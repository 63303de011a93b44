package com.quanerex.android.credits.ui_components.components.helpers

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that aligns the center of the target view with the center of the box.
 * When [centered] is set, the result is shifted back by half the size of the view.
 */

class CenterSmoothScroller(context: Context, var centered: Boolean) : LinearSmoothScroller (context) {

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Example: box 0..1000 has centre 500 and view 100..300 has centre 200, so dt is 300. With
        // centered set, it becomes (100 - 300) / 2 + 300 = 200.
        val dtStart = (boxEnd - boxStart) / 2 + boxStart
        val dtEnd: Int = (viewEnd - viewStart) / 2 + viewStart
        val dt = dtStart - dtEnd
        return if (centered) {
            (viewStart - viewEnd) / 2 + dt
        } else dt
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Scrolling takes 125 ms per inch of travel. This throws if displayMetrics is null.
        return MILLISECONDS_PER_INCH / displayMetrics!!.densityDpi
    }

    companion object {
        const val MILLISECONDS_PER_INCH = 125f
    }
}
