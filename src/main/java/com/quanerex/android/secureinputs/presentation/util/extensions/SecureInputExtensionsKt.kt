package com.quanerex.android.secureinputs.presentation.util.extensions

import com.quanerex.android.secureinputs.core.SecureInputsComponent
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeEditText
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeFieldState
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInputAndes

/**
 * Extracts the current value from any SecureInput component,
 * or an empty string for components without a known value.
 */
public fun SecureInputsComponent.extractValue(): String {
    // Branches are checked in order, so a type matching several uses the first. Unknown components
    // give "", which looks the same as an empty value.
    return when (this) {
        is SecurityCodeInputAndes -> value
        is SecurityCodeEditText -> value
        is SecurityCodeFieldState -> value
        else -> ""
    }
}
