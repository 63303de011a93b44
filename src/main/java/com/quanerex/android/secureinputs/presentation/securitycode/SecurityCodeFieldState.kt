/*
 * Compose-side state for a security code: it holds the current text and reports validity to an
 * optional callback on each update.
 */
package com.quanerex.android.secureinputs.presentation.securitycode

import androidx.compose.runtime.mutableStateOf
import com.quanerex.android.ccapcommons.extensions.isValidValue
import com.quanerex.android.secureinputs.core.SecureInputsComponent

class SecurityCodeFieldState : SecureInputsComponent<SecurityCodeEventListener> {

    val valueState = mutableStateOf("")
    var onValidityChanged: ((Boolean) -> Unit)? = null

    /**
     * Stores the value first, then reports validity. For a length of 3, "123" reports true if
     * isValidValue accepts it, while "12" reports false whatever its content.
     */
    internal fun updateValue(length: Int, newValue: String) {
        valueState.value = newValue
        onValidityChanged?.invoke(newValue.isValidValue() && newValue.length == length)
    }

    companion object
}
