/*
 * Sends clicks from SplitButton's two child views to its ActionListener, choosing the callback
 * from the action index and the button's current state.
 */
package com.mercadopago.payment.flow.fcu.pdv.widgets

import android.view.View

// action 0 handles the text button, any other value the image button.
class SplitButtonClickListener(private val button: SplitButton, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                when (button.currentState) {
                    SplitButton.State.DISABLED -> {
                        // no-op
                    }
                    else -> {
                        // Fires in every state except DISABLED.
                        button.listener.onSecondaryAction()
                    }
                }
            }
            else -> when (button.currentState) {
                // The image button is visible only in these states, so only they call
                // onPrimaryAction.
                SplitButton.State.SPLIT,
                SplitButton.State.SPLIT_TEXT_DISABLED -> button.listener.onPrimaryAction()
                else -> {}
            }
        }
    }
}
