package com.quanerex.android.andes.components.slider

import androidx.compose.ui.geometry.Offset
import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState

/** Starts dragging and moves the thumb to the pressed [position], mirrored for RTL layouts. */
internal fun sliderTapPress(state: ContinuousSliderState, position: Offset) {
    with(state) {
        isDragging.value = true
        // In RTL, x is measured from the right edge. For example, a trackWidth of 300 and a press
        // at x 100 gives 200 before the gap is subtracted.
        rawOffset.value = (if (isRtl) trackWidth.value - position.x else position.x) -
            gapBetweenThumbAndTrackPx.value
    }
}
