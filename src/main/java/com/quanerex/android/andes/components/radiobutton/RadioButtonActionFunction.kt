/*
 * Semantics block for a radio button that sets its accessibility role and adds the error message
 * to the state description only when the button is both selected and in error.
 */
package com.quanerex.android.andes.components.radiobutton

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

class RadioButtonActionFunction : (SemanticsPropertyReceiver) -> Unit {
    private var selected: Boolean = false
    private var isError: Boolean = false
    private var errorMessage: String = ""

    constructor(selected: Boolean, isError: Boolean, errorMessage: String) {
        this.selected = selected
        this.isError = isError
        this.errorMessage = errorMessage
    }

    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.let { semantics ->
            semantics.role = Role.RadioButton
            // When the button is selected and in error, the description is a comma followed by the
            // message, so an empty message still yields ", "; in every other case it is an empty
            // string.
            semantics.stateDescription = if (selected && isError) ", $errorMessage" else ""
        }
    }
}
