/*
 * Turns a field controller into a (String) -> Unit change handler that text fields can call
 * directly.
 */
package com.quanerex.android.secureinputs.presentation.securitycode

import com.quanerex.android.secureinputs.model.SecurityCode

class TextChangeCallback(
    private val controller: SecurityCodeFieldState,
    private val securityCode: SecurityCode,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Both branches pass the code's length and the new text to updateValue, so kind does not
        // change the outcome.
        when (kind) {
            0 -> controller.updateValue(securityCode.length, text)
            else -> controller.updateValue(securityCode.length, text)
        }
    }
}
