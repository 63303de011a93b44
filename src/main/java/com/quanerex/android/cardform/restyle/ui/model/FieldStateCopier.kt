/*
 * Rebuilds a field with new text, state, length, error message or formatter while keeping its
 * other properties. Every parameter defaults to the field's current value, so callers pass only
 * what changes. For example, copyWithOverrides(state = newState) keeps the text, length, error
 * message and formatter.
 */
package com.quanerex.android.cardform.restyle.ui.model

import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textfield.FujiVisualFormatter

/**
 * Returns a copy of this field with the given display properties replaced.
 * Models other than [InputState] and [IdentificationState] are returned unchanged.
 */
@Suppress("LongParameterList")
fun CardFieldModel.copyWithOverrides(
    text: String = this.text,
    state: FujiTextFieldState = this.state,
    length: FujiTextFieldLength = this.length,
    errorMessage: String? = this.errorMessage,
    formatter: FujiVisualFormatter? = this.visualFormatter
): CardFieldModel {
    // The dispatch is by concrete type because copy is called on InputState or
    // IdentificationState. Any other model returns the same instance, dropping every override.
    return when (this) {
        is InputState -> this.copy(
            text = text,
            state = state,
            length = length,
            errorMessage = errorMessage,
            visualFormatter = formatter
        )
        is IdentificationState -> this.copy(
            text = text,
            state = state,
            length = length,
            errorMessage = errorMessage,
            visualFormatter = formatter
        )
        else -> this
    }
}
