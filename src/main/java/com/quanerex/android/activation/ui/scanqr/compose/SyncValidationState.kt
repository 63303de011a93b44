/*
 * Turns a newly arrived validation state into success flags: button enabled, no error, empty
 * message and validation success set. lastValidationState holds the last handled instance, so a
 * repeated call with the same object changes nothing.
 */
package com.quanerex.android.activation.ui.scanqr.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quanerex.android.activation.ui.scanqr.ManualCodeState

internal fun syncValidationState(
    validateState: State<ManualCodeState.ValidationState?>,
    lastValidationState: MutableState<ManualCodeState.ValidationState?>,
    isButtonEnabled: MutableState<Boolean>,
    isError: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    isValidationSuccess: MutableState<Boolean>
) {
    validateState.value?.let { validationState ->
        if (validationState !== lastValidationState.value) {
            lastValidationState.value = validationState
            isButtonEnabled.value = true
            isError.value = false
            errorMessage.value = ""
            isValidationSuccess.value = true
        }
    }
}
