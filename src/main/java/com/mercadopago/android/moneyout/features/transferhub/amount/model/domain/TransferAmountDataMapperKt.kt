package com.mercadopago.android.moneyout.features.transferhub.amount.model.domain

import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountRules
import java.util.Locale

private const val MAX_LENGTH = "max_length"

internal suspend fun TransferAmountData.toTransferAmountRules(
    dictionary: Map<String, String>,
    providerType: FormResponse.RequiredClabe.ClabeType): TransferAmountRules {
    // A null description or validation list leaves descriptionValidations null, and
    // addAccountVisible is true only when field has at least one accepted option, so a null field
    // or empty list gives false.
    return TransferAmountRules(
        amountMax = amountMaxLimit,
        amountMin = amountMinLength,
        amountLength = amountMaxLength,
        capAvailable = capAvailable,
        capLimit = capLimit,
        capCustom = capCustom,
        capLabelMessage = capLabelMessage,
        descriptionValidations = description?.validations?.toDomain(dictionary),
        dictionary = dictionary,
        addAccountVisible = field?.acceptedOptions.isNullOrEmpty().not(),
        identificationNumber = identificationNumber,
        maxScheduledLimit = maxScheduledLimit,
        accountType = providerType)
}

internal suspend fun List<TransferAmountData.Description.Validation>.toDomain(
    dictionary: Map<String, String>): List<TransferAmountRules.DescriptionValidation> {
    // The output keeps the input's size and order, one DescriptionValidation per entry.
    return this.map {
        // Unknown validation types map to null instead of failing
        val typeValue = try {
            // Uppercasing with Locale.ROOT matches enum constant names regardless of the device
            // locale, avoiding locale-specific casing such as the Turkish dotless i.
            TransferAmountRules.DescriptionValidation.Type.valueOf(
                it.type.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            null
        }
        // The validation's value is carried over as amount.
        TransferAmountRules.DescriptionValidation(
            type = typeValue,
            amount = it.value,
            translatedMessage = it.errorMessage.getTranslatedText(dictionary))
    }
}
