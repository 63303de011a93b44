package com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.modal.c
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reports the chosen option, then closes the bottom sheet and marks the dropdown as closed.
 */
class DropdownItemClickHandler(
    private val onItemSelected: (String) -> Unit,
    private val value: String,
    private val scope: CoroutineScope,
    private val bottomSheet: c,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The choice is reported before the sheet starts closing, so the caller gets it even if
        // the close coroutine is cancelled.
        onItemSelected(value)
        scope.launch {
            closeDropdown(bottomSheet)
        }.invokeOnCompletion {
            state.value = false
        }
    }
}
