/*
 * Derives the sheet's starting height by fitting the requested default height into a band of the
 * device screen height, set by the percentage constants.
 */
package com.quanerex.android.mp3.components.bottomsheet

import android.content.res.Resources
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

// Clamps the default height between a minimum and maximum share of the screen height.
internal fun FujiBottomSheetProperties.defaultHeightWithConstraints(density: Density): Dp {
    // An unset height passes through unchanged.
    if (defaultHeight == Dp.Unspecified) return defaultHeight

    // System display metrics give the full screen height in pixels.
    val displayMetrics = Resources.getSystem().displayMetrics
    val height = displayMetrics.heightPixels
    // Example: a 2000 px screen gives a max of 1800 px and a min of 300 px.
    val maxDefaultHeight = (height * (MAX_HEIGHT_CONSTRAINT / 100.0)).roundToInt()
    val minDefaultHeight = (height * (MIN_HEIGHT_CONSTRAINT / 100.0)).roundToInt()

    var resultingHeight: Dp = defaultHeight

    val maxHeightDp = with(density) { maxDefaultHeight.toDp() }
    if (defaultHeight > maxHeightDp) {
        resultingHeight = maxHeightDp
    }

    val minHeightDp = with(density) { minDefaultHeight.toDp() }
    // Both checks compare the original defaultHeight, and because the minimum is below the
    // maximum, at most one of them applies.
    if (defaultHeight < minHeightDp) {
        resultingHeight = minHeightDp
    }
    return resultingHeight
}
