package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.text.Editable
import android.text.TextWatcher
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductVariantHandler

/**
 * A [TextWatcher] for managing the users input on the [EditProductVariantActivity].
 * Propagates every change to the activity view in order to update the UI accordingly
 */
class VariantNameWatcher(val activity: EditProductVariantActivity) : TextWatcher {
    /**
     * The name is stored even when empty; validity means at least one character. With a null
     * variant only the validity flag changes.
     */
    override fun afterTextChanged(s: Editable) {
        val presenter = activity.presenter
        val newNameText = s.toString()
        val variant = presenter.variant
        if (variant != null) {
            variant.name = newNameText
        }
        presenter.isNameValid = newNameText.length > 0
        presenter.runView(EditProductVariantHandler(presenter, 2))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // NOOP
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // NOOP
    }
}
