/*
 * Handles a tap on a button in the card-confirmation bottom sheet, using state held by an
 * ImageConfirmationBottomSheetHandler. Type 0 sends the button's track and calls A() on the sheet.
 * Any other type also checks the typed card number, then either passes it to the success callback
 * or disables the button.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils

import android.view.View
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.moneyout.commons.extensions.validateTextfield
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse

class ActionClickListener(
    val owner: ImageConfirmationBottomSheetHandler,
    val buttonAction: FormResponse.ButtonAction,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                owner.sendTrack(buttonAction.track)
                owner.andesBottomSheet.A()
            }
            else -> {
                // The track goes out before validation, so it is sent even when the check fails.
                owner.sendTrack(buttonAction.track)
                val binding = owner.binding
                val cardNumbersTextfield = binding.moneyoutAndestextfieldCardNumbers
                val validations = owner.model.cardField?.validations
                // Spaces are stripped first, so a masked "4111 1111" is checked as "41111111";
                // null text is checked as empty.
                if (cardNumbersTextfield.validateTextfield(validations, (cardNumbersTextfield.text ?: "").replace(" ", ""))) {
                    // The number is read before the field is cleared below; reading it later would
                    // hand the callback an empty string.
                    val cardNumber = binding.moneyoutAndestextfieldCardNumbers.text?.replace(" ", "")
                    binding.moneyoutAndestextfieldCardNumbers.text = ""
                    binding.moneyoutAndestextfieldCardNumbers.helper = ""
                    binding.moneyoutAndestextfieldCardNumbers.state = AndesTextfieldState.IDLE
                    owner.onSuccessValidation(cardNumber ?: "")
                    owner.andesBottomSheet.A()
                } else {
                    // The handler's a(text) sets isEnabled back to true, so the button stays
                    // disabled only until that runs.
                    owner.button?.isEnabled = false
                }
            }
        }
    }
}
