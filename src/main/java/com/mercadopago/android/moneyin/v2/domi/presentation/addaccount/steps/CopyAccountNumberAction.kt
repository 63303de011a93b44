/*
 * Runs the copy button's action: it passes the button's context and the step's account number to
 * E4.b, then sends the snackbar text through the second-step fragment to the view model.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps

import com.google.android.gms.internal.mlkit_vision_common.E4
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.AddAccountUiEvent

/**
 * Copies the account number and notifies the view model with the snackbar text
 */
internal class CopyAccountNumberAction(private val button: AndesButton, private val fragment: DomiAddAccountSecondStepFragment) : () -> Unit {
    override fun invoke() {
        // If the button has no context, E4.b is skipped but the copy event below is still sent.
        button.context?.let { context ->
            E4.b(context, fragment.attrs?.copySection?.accountNumberMP ?: "")
        }
        // When attrs or its snackbar text is null, the event carries an empty string.
        fragment.emitUiEvent(AddAccountUiEvent.CopyButtonPressedUiEvent(fragment.attrs?.snackbarText ?: ""))
    }
}
