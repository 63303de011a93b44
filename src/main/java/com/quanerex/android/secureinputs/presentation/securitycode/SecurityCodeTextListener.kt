/*
 * Reacts to each text change in a SecurityCodeInputAndes: it reports the new length to the owner's
 * listener and returns the field to its idle look.
 */
package com.quanerex.android.secureinputs.presentation.securitycode

import com.quanerex.android.andesui.textfield.OnTextChangeListener
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState

class SecurityCodeTextListener(
    private val owner: SecurityCodeInputAndes
) : OnTextChangeListener {

    override fun onTextChanged(text: String) {
        // The length comes from owner.length, which rereads the input's current text.
        owner.eventListener?.onEvent(EventSecurityCode.Length(owner.length))
        owner.binding.input.run {
            // The helper text is assigned again and the state is set to IDLE, so a state shown
            // earlier, such as an error, is replaced as the user types.
            helper = helper
            state = AndesTextfieldCodeState.IDLE
        }
    }
}
