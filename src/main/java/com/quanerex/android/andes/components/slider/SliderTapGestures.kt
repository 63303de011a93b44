/*
 * Turns taps on the slider into state changes on `ContinuousSliderState`.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState

/** The default tap gesture for the Slider. */
internal suspend fun PointerInputScope.detectSliderTaps(state: ContinuousSliderState) {
    // A press starts dragging and jumps the thumb to the touch point; `onTap` clears dragging only
    // when the press completes as a tap.
    detectTapGestures(
        onPress = { sliderTapPress(state, it) },
        onTap = { state.isDragging.value = false }
    )
}
