/*
 * Forwards each change reported by the mask watcher to the card input: an empty text only removes
 * the right icon and resets paddings, while any other text reruns the full configureInternalInput
 * pass.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.secureinputs.presentation.extensions.setRightIcon
import com.quanerex.android.secureinputs.presentation.extensions.stripMask
import com.quanerex.android.secureinputs.presentation.extensions.toMaskPattern

internal class CardMaskWatcher(
    private val currentInstance: CardNumberInputSimple,
    private val mask: String
) : TextFieldMaskWatcher.OnTextChange {

    override fun onChange(text: String) {
        when (text.length) {
            0 -> setRightIcon(currentInstance.textField.input, null, currentInstance::clearTextFieldPaddings)
            else -> CardNumberInputSimple.configureInternalInput(
                currentInstance,
                currentInstance.textField.input.text.toString().stripMask(),
                mask.toMaskPattern().length
            )
        }
    }
}
