/*
 * A smooth scroller that sets the scroll time per pixel to 100000 divided by the screen's
 * densityDpi, for example about 238 ms per pixel at 420 dpi.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CarouselSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    companion object {
        private const val MILLISECONDS_PER_INCH = 100000f
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        MILLISECONDS_PER_INCH / displayMetrics.densityDpi
}
