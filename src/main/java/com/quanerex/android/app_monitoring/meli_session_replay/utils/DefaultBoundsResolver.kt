package com.quanerex.android.app_monitoring.meli_session_replay.utils

import android.view.View

/**
 * Reads the view's position on the screen and its size, and divides them by the screen density.
 */
object DefaultBoundsResolver : BoundsResolver {
    override fun resolveViewGlobalBounds(view: View, screenDensity: Float): GlobalBounds {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val density = if (screenDensity > 0f) screenDensity else 1f
        return GlobalBounds(
            (location[0] / density).toLong(),
            (location[1] / density).toLong(),
            (view.width / density).toLong(),
            (view.height / density).toLong(),
        )
    }
}
