/*
 * Returns a composable lambda that draws the start thumb, focused while the captured state reports
 * the start thumb selected; the lambda's argument is unused.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.slider.base.Thumb
import com.quanerex.android.andes.components.slider.range.RangeSliderState

internal fun ThumbStartContent(
    style: AndesSliderStyle,
    enabled: Boolean,
    state: RangeSliderState,
): @Composable (RangeSliderState) -> Unit = {
    Thumb(
        style = style,
        enabled = enabled,
        isFocused = state.isStartSelected(),
    )
}
