/*
 * Composition locals that pass the indicator position and the width mode down to a segmented
 * control's children.
 */
package com.quanerex.android.andes.components.segmentedcontrol

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * With no provider above, readers see a zero-width indicator at left 0.dp.
 */
internal val LocalSegmentedControlIndicatorPosition = compositionLocalOf { IndicatorPosition(0.dp, 0.dp) }

internal val LocalSegmentedControlWidthMode = compositionLocalOf {
    SegmentedControlWidthMode.Unspecified
}
