/*
 * Sets the field's label and placeholder from the config, then re-checks the text against the
 * config's ordered validations on every text change. The first failing rule puts the field in the
 * error state with that rule's message, while passing every rule returns it to idle. Each result
 * is sent to onValidationChange and kept for getIsValid.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors

import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.utils.SimpleTextWatcher
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountResponse

/**
 * Interacción modular para el campo de descripción.
 * Valida dinámicamente según la configuración y muestra el mensaje adecuado.
 */
class DescriptionFieldInteractor(
    private val field: AndesTextfield,
    private val fieldConfig: TransferAmountResponse.AmountDescription,
    private val onValidationChange: (Boolean) -> Unit
) {
    private var isValid = false

    init {
        // Configurar label y placeholder
        field.label = fieldConfig.label
        field.placeholder = fieldConfig.placeholder

        // Configurar validaciones
        field.setTextWatcher(SimpleTextWatcher {
            // Null text is checked as an empty string, so every rule receives a non-null value.
            val text = field.text ?: ""

            // Rules run in list order and checking stops at the first failure, so only that rule's
            // message shows. An empty list always passes.
            for (validation in fieldConfig.validations) {
                if (validation.isValid(text)) {
                    continue
                }
                // Si hay error, mostrar el mensaje correspondiente
                isValid = false
                onValidationChange(false)
                val errorMessage = validation.errorMessage
                field.state = AndesTextfieldState.ERROR
                field.helper = errorMessage
                return@SimpleTextWatcher
            }

            field.state = AndesTextfieldState.IDLE
            field.helper = null
            isValid = true
            onValidationChange(true)
        })
        // The field counts as valid before any edit, and onValidationChange is not called here.
        isValid = true
    }

    fun getIsValid(): Boolean = isValid
}
