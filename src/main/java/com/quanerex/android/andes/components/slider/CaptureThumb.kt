/*
 * Sends one interaction to the start thumb's interaction source when the start thumb is being
 * dragged, and to the end thumb's source otherwise.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.foundation.interaction.Interaction

/**
 * Captures [interaction] at the appropriate thumb of [this].
 */
internal suspend fun RangeSliderInteractionSources.captureThumb(
    draggingStart: Boolean,
    interaction: Interaction
) {
    if (draggingStart) {
        startInteractionSource.emit(interaction)
    } else {
        endInteractionSource.emit(interaction)
    }
}
