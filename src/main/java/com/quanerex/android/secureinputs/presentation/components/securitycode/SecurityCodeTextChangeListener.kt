/*
 * On every text change it ignores the text and calls resetState on the SecurityCodeInput,
 * returning it to IDLE.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode

import com.quanerex.android.andesui.textfield.k

class SecurityCodeTextChangeListener(private val securityCodeInput: SecurityCodeInput) : k {
    override fun a(text: String) {
        securityCodeInput.resetState()
    }
}
