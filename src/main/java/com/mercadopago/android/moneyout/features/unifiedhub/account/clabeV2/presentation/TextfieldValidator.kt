/*
 * Validates one of three form textfields, picked by branch number, against the FormActivity's form
 * validator each time it is invoked. Each branch reads the textfield's current text rather than
 * the passed string. It shows the validator's message as an error, or else clears the error; the
 * first two branches then restore the field's helper from formParametrization.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import com.quanerex.android.andesui.textfield.AndesTextfield
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.digital_accounts_components.extensions.showError
import com.mercadopago.android.moneyout.commons.extensions.isBlankAndClear

class TextfieldValidator(
    private val activity: FormActivity,
    private val textfield: AndesTextfield,
    private val branch: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (branch) {
            0 -> {
                val validation = activity.getFormValidator().validateFirstField(textfield.text)
                // The error shows only when validation fails and isBlankAndClear() returns false;
                // isBlankAndClear() is not called when validation passes.
                if (validation != null && !textfield.isBlankAndClear()) {
                    textfield.showError(validation)
                } else {
                    textfield.clearError()
                    textfield.setHelper(activity.getViewModel().formParametrization.firstFieldHelper)
                }
            }
            1 -> {
                val validation = activity.getFormValidator().validateSecondField(textfield.text)
                if (validation != null && !textfield.isBlankAndClear()) {
                    textfield.showError(validation)
                } else {
                    textfield.clearError()
                    textfield.setHelper(activity.getViewModel().formParametrization.secondFieldHelper)
                }
            }
            else -> {
                val validation = activity.getFormValidator().validateThirdField(textfield.text)
                if (validation != null && !textfield.isBlankAndClear()) {
                    textfield.showError(validation)
                } else {
                    textfield.clearError()
                    // On success the third field drops its text watcher instead of getting a
                    // helper.
                    textfield.setTextWatcher(null)
                }
            }
        }
    }
}
