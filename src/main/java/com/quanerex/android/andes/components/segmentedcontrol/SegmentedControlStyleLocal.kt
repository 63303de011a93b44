/*
 * Passes a segmented control style down the composition tree.
 */
package com.quanerex.android.andes.components.segmentedcontrol

import androidx.compose.runtime.compositionLocalOf

/**
 * With no provider above, readers get the default size and default or unspecified values for
 * everything else.
 */
internal val LocalSegmentedControlStyle = compositionLocalOf {
    AndesSegmentedControlStyle(size = AndesSegmentedControlSize.defaultStyle)
}
