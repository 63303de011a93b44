/*
 * Wraps a slider style and an enabled flag as a composable lambda with a `ContinuousSliderState`
 * receiver that draws the slider track.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.slider.base.Track
import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState

@Suppress("StringLiteralDuplication")
internal class AndesSliderTrackContent(
    val style: AndesSliderStyle,
    val enabled: Boolean
) : @Composable ContinuousSliderState.() -> Unit {

    @Composable
    override fun invoke(sliderState: ContinuousSliderState) {
        // The whole state is passed on, so `Track` can read position values from it.
        Track(sliderState, style = style, enabled = enabled)
    }
}
