/*
 * Builds a composable lambda that draws the range track from the captured state, style and enabled
 * flag, ignoring the lambda's own state argument.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.slider.base.Track
import com.quanerex.android.andes.components.slider.range.RangeSliderState

internal fun RangeTrackContent(
    state: RangeSliderState,
    style: AndesSliderStyle,
    enabled: Boolean,
): @Composable (RangeSliderState) -> Unit = {
    Track(
        rangeSliderState = state,
        style = style,
        enabled = enabled,
    )
}
