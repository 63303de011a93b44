/*
 * The smooth scroller used by CarouselAdapter.initRecycler; its per-pixel time is 100000 /
 * densityDpi, about 313 ms per pixel at 320 dpi.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    companion object {
        private const val MILLISECONDS_PER_INCH = 100000f
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        MILLISECONDS_PER_INCH / displayMetrics.densityDpi
}
