/*
 * Sets the screen's error flags from the current manual-code error: InvalidCodeError and
 * SendFailedError both mark the field as errored, disable the button and clear validation success,
 * differing only in fallback text. A null error or any other subtype leaves every flag untouched.
 */
package com.quanerex.android.activation.ui.scanqr.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quanerex.android.activation.core.dto.scanqr.ScanQRValidations
import com.quanerex.android.activation.ui.scanqr.ManualCodeState

internal fun applyErrorState(
    errorState: State<ManualCodeState.ErrorState?>,
    validations: ScanQRValidations?,
    isError: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    isButtonEnabled: MutableState<Boolean>,
    isValidationSuccess: MutableState<Boolean>
) {
    errorState.value?.let { error ->
        when (error) {
            is ManualCodeState.ErrorState.InvalidCodeError -> {
                isError.value = true
                // The message from validations is used when the chain yields one; the literal
                // fallback applies only when it gives null.
                errorMessage.value = validations?.errorMessage ?: "Código inválido"
                isButtonEnabled.value = false
                isValidationSuccess.value = false
            }
            is ManualCodeState.ErrorState.SendFailedError -> {
                isError.value = true
                errorMessage.value = validations?.errorMessage ?: "Error al enviar el código"
                isButtonEnabled.value = false
                isValidationSuccess.value = false
            }
            else -> {}
        }
    }
}
