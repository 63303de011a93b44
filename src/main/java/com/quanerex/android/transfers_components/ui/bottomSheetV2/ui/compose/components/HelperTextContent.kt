/*
 * Captures a text field, its validity and its error message, and on each invocation replays
 * GetHelperText with them and the given Composer.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent

internal class HelperTextContent(
    private val textField: InputComponent.TextField,
    private val textFieldIsValid: Boolean,
    private val textFieldHelperErrorMessage: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The error message here is non-null, unlike in the row and section holders, so callers
        // must resolve a missing message before building this.
        GetHelperText(
            textField,
            textFieldIsValid,
            textFieldHelperErrorMessage,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
