/*
 * Listens to the account number field and, while the first-step fragment is visible, clears any
 * error state and helper text and forwards the new text to that fragment's emitUiEvent as a
 * clabe-changed event.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.AddAccountUiEvent

internal class AccountNumberTextWatcher(private val fragment: DomiAddAccountFirstStepFragment, private val textfield: AndesTextfield) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // When the fragment is hidden, a text change does not reset the field and sends no event.
        if (!fragment.isHidden) {
            textfield.state = AndesTextfieldState.IDLE
            textfield.helper = null
            // If s is null, Kotlin's nullable toString sends the text "null".
            fragment.emitUiEvent(AddAccountUiEvent.ClabeChangedUiEvent(s.toString()))
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }
}
