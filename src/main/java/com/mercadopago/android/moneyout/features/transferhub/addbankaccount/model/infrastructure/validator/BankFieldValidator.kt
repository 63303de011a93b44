/*
 * Validates a bank field: the shared form rules run first, and only if they pass must the value
 * name an accepted bank.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.validator

import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldFormatter
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldsResponse
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.repositories.AcceptedBanksRepository

class BankFieldValidator : FormFieldFormatter {

    private val defaultFormFieldValidator = DefaultFormFieldValidator()

    private val acceptedBanksRepository = AcceptedBanksRepository()

    override fun formatField(field: FormFieldsResponse.Field, value: String): String? {
        // A default error wins; otherwise a case-insensitive match in the shared bank list passes,
        // and an unknown name gets errorMessage, which also passes if it is null.
        return defaultFormFieldValidator.formatField(field, value)
                    ?: if (acceptedBanksRepository.findBankByName(value) != null) {
                        null
                    } else {
                        field.errorMessage
                    }
    }
}
