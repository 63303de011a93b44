/*
 * Runs one of four UI actions on the card number field, with kind chosen at construction. Kind 0
 * gives completeness feedback. Kinds 1 and 2 clear the field's error, and kind 2 also records a
 * valid BIN on the view model. Any other kind moves focus and may open the keyboard.
 * CardNumberInputCallback passes kinds 1 and 2 as the success handlers of the BIN and Luhn
 * validations.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import com.google.android.gms.internal.mlkit_vision_face.c4
import com.quanerex.android.cardform.internal.CardFormFeatures
import com.quanerex.android.cardform.presentation.helpers.CardFormHelper
import com.quanerex.android.ccapcommons.extensions.isAccessibilityEnabled
import com.quanerex.android.ccapcommons.extensions.toggleKeyboard

class CardNumberInputAction(val fragment: CardNumberInputFragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val textFieldWrapper = fragment.getBinding().flagged
                val featureEnabled = CardFormFeatures.isNewEndpointEnabled()
                if (featureEnabled) {
                    val text = textFieldWrapper.getText()
                    // On the new-endpoint path the error type handed to showError comes from the
                    // field's max length and current text, not from a fixed value.
                    fragment.showError(c4.c(textFieldWrapper.getMaxLength(), text, null))
                } else {
                    // A complete field gets an empty string instead of the completion prompt, so
                    // the same call serves both outcomes.
                    val errorMessage = if (!textFieldWrapper.isComplete()) {
                        fragment.getString(com.quanerex.android.cardform.R.string.cardform_complete_field)
                    } else {
                        ""
                    }
                    textFieldWrapper.showErrorMessage(errorMessage)
                }

            }
            1 -> {
                fragment.getBinding().flagged.clearError()

            }
            2 -> {
                fragment.getBinding().flagged.clearError()
                fragment.getViewModel().trackValidBinNumber()

            }
            else -> {
                // Nothing happens while the fragment is hidden. Otherwise focus always moves for
                // accessibility. The keyboard is toggled only when a context exists, accessibility
                // is off and the global keyboardDisabled flag is false.
                if (fragment.isVisible) {
                    fragment.getBinding().flagged.focusForAccessibility()
                    val context = fragment.getContext()
                    if (context != null && !context.isAccessibilityEnabled()) {
                        val andesTextfield = fragment.getBinding().flagged.getInput()
                        if (!CardFormHelper.keyboardDisabled) {
                            andesTextfield.toggleKeyboard()
                        }
                    }
                }

            }
        }
        return Unit
    }

}
