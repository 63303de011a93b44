package com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.modal.c
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the dropdown, or closes the bottom sheet and marks the dropdown as closed once that finishes.
 */
class DropdownExpandedChangeHandler(
    private val state: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val bottomSheet: c,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            state.value = true
        } else {
            // invokeOnCompletion also runs when the job is cancelled or fails, so the dropdown is
            // marked closed even if closing the sheet does not finish.
            scope.launch {
                closeDropdown(bottomSheet)
            }.invokeOnCompletion {
                state.value = false
            }
        }
    }
}
