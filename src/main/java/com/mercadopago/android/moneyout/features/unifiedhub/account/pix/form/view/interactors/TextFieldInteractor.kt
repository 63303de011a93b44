/*
 * Connects a plain text field to the Pix form-field calls, mostly by setting its state, label,
 * placeholder, error text and visibility.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.interactors

import android.view.View
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.digital_accounts_components.extensions.showError
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model.PixFormFieldView

/**
 * fieldId only changes how getValue builds its result.
 */
class TextFieldInteractor(
    val field: AndesTextfield,
    val fieldId: String? = ""
) : PixFormFieldView {

    override fun disable() {
        field.setState(AndesTextfieldState.IDLE)
    }

    override fun enable() {
        field.setState(AndesTextfieldState.DISABLED)
    }

    override fun reset() {
        field.clearError()
    }

    /**
     * For identification_number, the text is joined with empty strings into a String; null text
     * still gives null.
     */
    override fun getValue(): String? {
        return when (fieldId == "identification_number") {
            true -> {
                field.text?.let { "" + it + "" }
            }

            false -> {
                field.text
            }
        }
    }

    override fun hide() {
        field.visibility = View.GONE
    }

    /**
     * Fills the field only while it is empty, so text already in it is kept.
     */
    override fun setValue(value: String) {
        if (field.text == "") {
            field.setText(value)
        }
    }

    override fun show() {
        field.visibility = View.VISIBLE
    }

    override fun setError(placeholder: String) {
        field.setPlaceholder(placeholder)
    }

    /**
     * The message is shown through the showError extension.
     */
    override fun setHint(message: String) {
        field.showError(message)
    }

    override fun setPlaceholder(hint: String) {
        field.setLabel(hint)
    }
}
