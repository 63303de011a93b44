/*
 * Binds a text field to the description config sent by the server: it sets the label and
 * placeholder and attaches a text watcher that dispatches to ViewStateDispatcher with this binder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors

import com.quanerex.android.andesui.textfield.AndesTextfield
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountResponse

internal class AmountDescriptionBinder(
    val field: AndesTextfield,
    private val fieldConfig: TransferAmountResponse.AmountDescription,
    private val onValidationChange: (Boolean) -> Unit
) {

    /**
     * Starts false, but init sets it to true. An untouched description therefore counts as valid
     * when the activity decides whether to enable its continue button.
     */
    var isValid: Boolean = false

    init {
        field.label = fieldConfig.label
        field.placeholder = fieldConfig.placeholder
        field.textWatcher = TextChangedWatcher(ViewStateDispatcher(this, 0))
        isValid = true
    }
}
