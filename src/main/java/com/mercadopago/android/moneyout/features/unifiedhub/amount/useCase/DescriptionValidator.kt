/*
 * Checks a transfer description against optional rules (pattern, maximum length, concept length
 * range) and returns one Description field event combining all results.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase

import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountEvent
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountRules

internal fun execute(description: String, rules: TransferAmountRules): TransferAmountEvent.Field {
    // Stays empty when every check passes; if both pattern and length fail, the later length
    // message overwrites the pattern one.
    var error = ""

    // A missing rule counts as passing through the ?: true fallback.
    val isRegexValid = rules.descriptionPattern?.run {
        Regex(value).matches(description).also { isRegexValid ->
            if (!isRegexValid) error = errorMessage
        }
    } ?: true

    val isMaxLengthValid = rules.descriptionLength?.run {
        (description.length <= value.toInt()).also { isMaxLengthValid ->
            if (!isMaxLengthValid) error = errorMessage
        }
    } ?: true

    // A failure here sets no message, so the field can be invalid with an empty error, e.g. "ab"
    // against range 3..10.
    val isConceptLength = rules.conceptLength?.run {
        description.length in conceptMinLength..conceptMaxLength
    } ?: true

    return TransferAmountEvent.Field(
        isCurrentDescriptionValid = isRegexValid && isMaxLengthValid && isConceptLength,
        descriptionErrorMessage = error,
        type = TransferAmountEvent.Field.Type.Description
    )
}
