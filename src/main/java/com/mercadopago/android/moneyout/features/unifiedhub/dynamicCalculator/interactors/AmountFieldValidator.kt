/*
 * Holds an amount field, its warning message and the validation rules from the screen response,
 * and registers a listener for the field's amount changes at construction. Validity starts false
 * and can be changed only from inside the class, and the warning text is read once when the
 * validator is created.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors

import com.mercadopago.android.moneyout.commons.uicomponents.WarningMessage
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.MoneyOutAmount
import com.mercadopago.android.moneyout.features.search.presentation.blocs.ActionHandler2
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountResponse

internal class AmountFieldValidator(
    val field: MoneyOutAmount,
    internal val warningMessage: WarningMessage,
    internal var fieldConfig: List<TransferAmountResponse.AmountValidation>,
    private val onValidationChange: (Boolean) -> Unit
) {

    var isValid: Boolean = false
        private set

    private var warningText: String = ""
    private lateinit var validationResults: List<Pair<TransferAmountResponse.AmountValidation, Boolean>>

    init {
        field.onAmountChangeListener = ActionHandler2(this, 29)
        warningText = warningMessage.getText()
        field.getAmount()
        validationResults = ArrayList()
    }
}
