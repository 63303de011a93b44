package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors

import com.mercadopago.android.digital_accounts_components.amount_edit.DisclaimerType
import com.mercadopago.android.moneyout.commons.uicomponents.WarningMessage
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.MoneyOutAmount
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountResponse

/**
 * Interacción modular para el AmountField (monto principal).
 * Valida dinámicamente según la configuración y muestra el mensaje adecuado.
 */
class AmountFieldInteractor(
    private val field: MoneyOutAmount,
    private val warningMessage: WarningMessage,
    private var fieldConfig: List<TransferAmountResponse.AmountValidation>,
    private val onValidationChange: (Boolean) -> Unit
) {
    private var defaultWarningText: String = ""
    var validationErrors: List<String> = ArrayList()
    var isValid: Boolean = false

    init {
        // Validar al cambiar el valor
        field.setOnAmountChangeListener {
            // Validations run in list order and only the first failing one is acted on; later ones
            // are not checked.
            val amount = field.getAmount()
            for (validation in fieldConfig) {
                if (validation.isValid(amount)) {
                    continue
                }
                // Una validación no bloqueante deja continuar aunque falle
                isValid = !validation.blocking
                onValidationChange(isValid)
                val errorMessage = validation.errorMessage
                // Without an error message the warning keeps whatever text it showed before.
                if (errorMessage != null) {
                    warningMessage.setTextColor(DisclaimerType.ERROR, errorMessage, validation.disclaimerMessage)
                }
                return@setOnAmountChangeListener
            }
            // Mostrar disclaimer por defecto si no hay errores
            warningMessage.setTextColor(DisclaimerType.DISCLAIMER, defaultWarningText, null)
            isValid = true
            onValidationChange(true)
        }
        // Guardar el texto por defecto del warningMessage
        defaultWarningText = warningMessage.text
        field.getAmount()
    }
}
