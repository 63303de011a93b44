/*
 * Applies a field's list of validations to a value and returns the first error message found, or
 * null when nothing fails. Checks run in list order and, within each entry, as max length, min
 * length, regex and PIX support; a failing check whose message is null is skipped rather than
 * reported.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.validator

import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldFormatter
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldsResponse
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.repositories.AcceptedBanksRepository

/**
 * The repository defaults to a new instance, which still reads the shared accepted-bank list.
 */
class DefaultFormFieldValidator(
    private val acceptedBanksRepository: AcceptedBanksRepository = AcceptedBanksRepository()
) : FormFieldFormatter {

    override fun formatField(field: FormFieldsResponse.Field, value: String): String? {
        field.validations?.forEach {
            it.maxLength?.let { maxLength ->
                if (value.length > maxLength) {
                    if (field.maxLengthErrorMessage != null) {
                        return field.maxLengthErrorMessage
                    }
                }
            }
            it.minLength?.let { minLength ->
                if (value.length < minLength) {
                    if (field.minLengthErrorMessage != null) {
                        return field.minLengthErrorMessage
                    }
                }
            }
            // The whole value must fit the pattern, which is compiled again on every call.
            it.regex?.let { regex ->
                if (value.matches(Regex(regex)).not()) {
                    if (field.errorMessage != null) {
                        return field.errorMessage
                    }
                }
            }
            it.supportPix?.let { supportPix ->
                if (supportPix) {
                    // An unknown bank name passes here; only a found bank with supportPix false is
                    // reported.
                    acceptedBanksRepository.findBankByName(value)?.let { bank ->
                        if (bank.supportPix == false) {
                            if (field.unsupportedPixErrorMessage != null) {
                                return field.unsupportedPixErrorMessage
                            }
                        }
                    }
                }
            }
        }
        return null
    }
}
