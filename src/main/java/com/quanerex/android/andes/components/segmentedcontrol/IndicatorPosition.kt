/*
 * Records the horizontal start and the width of a segmented control's indicator, in Dp.
 */
package com.quanerex.android.andes.components.segmentedcontrol

import androidx.compose.ui.unit.Dp

internal data class IndicatorPosition(val left: Dp, val width: Dp)
