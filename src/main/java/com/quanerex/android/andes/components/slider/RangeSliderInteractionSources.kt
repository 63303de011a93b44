/*
 * Groups one range slider state with its start and end thumb interaction sources, so the
 * press-drag handler gets them as a single value.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import com.quanerex.android.andes.components.slider.range.RangeSliderState

internal class RangeSliderInteractionSources(
    val state: RangeSliderState,
    val startInteractionSource: MutableInteractionSource,
    val endInteractionSource: MutableInteractionSource
)
