/*
 * Rounds a millisecond value to two decimal places.
 */
package com.quanerex.android.everest_canvas.core.extensions

import kotlin.math.roundToInt

internal class TimeFormatter {

    // Format milliseconds into 2 decimals
    fun formatMilliseconds(milliseconds: Double): Double {
        // Scale, round to the nearest integer, then scale back: 3.14159 becomes 314.159, then 314,
        // then 3.14; results past Int range are clamped.
        return (milliseconds * 100).roundToInt() / 100.0
    }
}
