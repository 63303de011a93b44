/*
 * Paired helpers that switch an Andes text field between an error state with a helper message and
 * an idle state with the helper cleared.
 */
package com.mercadopago.android.digital_accounts_components.extensions

import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

fun AndesTextfield.clearError() {
    helper = null
    state = AndesTextfieldState.IDLE
}

fun AndesTextfield.showError(errorMessage: String) {
    helper = errorMessage
    state = AndesTextfieldState.ERROR
}
