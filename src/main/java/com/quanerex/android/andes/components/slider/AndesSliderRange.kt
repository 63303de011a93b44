/*
 * Attaches press-and-drag pointer handling for a two-thumb range slider, pairing its state with
 * both thumbs' interaction sources.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.quanerex.android.andes.components.slider.range.RangeSliderState
import kotlinx.coroutines.coroutineScope

/**
 * Replacing the state or either source restarts the handler, since all three key pointerInput.
 */
internal fun Modifier.rangeSliderPressDragModifier(
    state: RangeSliderState,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource
): Modifier = pointerInput(state, startInteractionSource, endInteractionSource) {
    val rangeSliderInteractionSources = RangeSliderInteractionSources(
        state = state,
        startInteractionSource = startInteractionSource,
        endInteractionSource = endInteractionSource
    )
    // Gives the drag routine a scope for launching work and suspends until that work ends.
    coroutineScope {
        rangeSliderPressDrag(this, this@pointerInput, state, rangeSliderInteractionSources)
    }
}
