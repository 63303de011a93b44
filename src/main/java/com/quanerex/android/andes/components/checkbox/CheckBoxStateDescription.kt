/*
 * Acts as a semantics block for a checkbox: an instance is itself a function from
 * SemanticsPropertyReceiver to Unit, so it can be passed wherever a semantics lambda is expected.
 * When invoked it sets the Checkbox role and a state description picked from the toggle state,
 * optionally followed by extra text.
 */
package com.quanerex.android.andes.components.checkbox

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.state.ToggleableState

internal class CheckBoxStateDescription(
    val state: ToggleableState,
    val onDescription: String,
    val offDescription: String,
    val indeterminateDescription: String,
    val hasExtraDescription: Boolean,
    val extraDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        with(semanticsPropertyReceiver) {
            role = Role.Checkbox

            val descriptionBuilder = StringBuilder().apply {
                // The when covers all three ToggleableState values, so exactly one description is
                // always appended.
                when (state) {
                    ToggleableState.On -> append(onDescription)
                    ToggleableState.Off -> append(offDescription)
                    ToggleableState.Indeterminate -> append(indeterminateDescription)
                }
            }

            // With state On, onDescription "checked" and extraDescription "required", the result
            // is "checked, required"; when hasExtraDescription is false the extra text is ignored
            // even if it is not empty.
            descriptionBuilder.append(if (hasExtraDescription) ", $extraDescription" else "")

            stateDescription = descriptionBuilder.toString()
        }
    }
}
