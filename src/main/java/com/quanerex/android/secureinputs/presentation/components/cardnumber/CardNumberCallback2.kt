/*
 * Shows a failed check on the card input's layout, using informationErrorHint when the message is
 * empty, as every Luhn failure's is.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

internal class CardNumberCallback2(
    private val currentInstance: CardNumberInputSimple
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        currentInstance.textField.inputLayout.isErrorEnabled = true
        currentInstance.textField.inputLayout.error = if (errorMessage.isEmpty())
            currentInstance.informationErrorHint
        else
            errorMessage
    }
}
