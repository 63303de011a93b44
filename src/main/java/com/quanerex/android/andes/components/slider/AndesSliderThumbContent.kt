/*
 * Wraps a slider style and an enabled flag as a composable lambda with a `ContinuousSliderState`
 * receiver that draws the slider thumb.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.slider.base.Thumb
import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState

internal class AndesSliderThumbContent(
    val style: AndesSliderStyle,
    val enabled: Boolean
) : @Composable ContinuousSliderState.() -> Unit {

    @Suppress("LongMethod")
    @Composable
    override fun invoke(sliderState: ContinuousSliderState) {
        // The pressed flag is read from the state on each composition, so the thumb can restyle
        // while it is held.
        Thumb(
            style = style,
            enabled = enabled,
            isPressed = sliderState.isPressed
        )
    }
}
