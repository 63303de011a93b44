/*
 * Builds the StepData for one card-form input step from local string resources and the caller's
 * arguments. For the card-number step, a single list of digit-group sizes gives the field length,
 * a validation regex and a '#' display mask, and any payment-method patterns are added as
 * CardPatternUi entries. Any other name gives a free-text cardholder-name step.
 */
package com.quanerex.android.cardform.presentation.factory

import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_face.f4
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.data.model.response.CardPattern
import com.quanerex.android.cardform.data.model.response.TypeMask
import com.quanerex.android.cardform.internal.CardFormFeatures
import com.quanerex.android.cardform.presentation.model.CardPatternUi
import com.quanerex.android.cardform.presentation.model.StepData
import com.quanerex.android.cardform.presentation.model.TypeInput
import com.quanerex.android.cardform.presentation.model.ValidationMessages
import com.quanerex.android.cardform.presentation.ui.formentry.FormType

internal object StepDataFactory {
    fun createStepData(
        resources: Resources,
        name: String,
        cardNumberLength: Int,
        patterns: IntArray?,
        validation: ValidationMessages?,
        paymentMethodPatterns: List<CardPattern>?
    ): StepData {
        // Only a name equal to FormType.CARD_NUMBER.type takes the card-number branch. Every other
        // value, including unknown ones, falls through to the name step.
        return when (name) {
            FormType.CARD_NUMBER.type -> {
                // A null pattern list means four groups of four digits.
                val numberPatterns = patterns ?: intArrayOf(4, 4, 4, 4)
                // A length of zero or less is replaced by the sum of the group sizes, so the
                // default groups give 16.
                val cardNumber = if (cardNumberLength > 0) cardNumberLength else numberPatterns.sum()
                val type = TypeInput.NUMBER.type
                val label = resources.getString(R.string.cardform_card_number_hint)
                // One digit group per pattern entry; the trailing separator is trimmed afterwards
                val validationBuilder = StringBuilder()
                // The joinToString result is discarded; it is called only so that each group
                // appends its own regex piece to the builder. With the default groups, the builder
                // holds `\d{4}\ ` four times, and trimming gives `\d{4}\ \d{4}\ \d{4}\ \d{4}`.
                numberPatterns.joinToString { validationBuilder.append("\\d{$it}\\ ") }
                val validationPattern = validationBuilder.toString().trim().trimEnd('\\')
                val info = resources.getString(R.string.cardform_card_number_info_hint)
                // Each group size becomes that many '#' characters, with groups joined by single
                // spaces, so the default gives "#### #### #### ####".
                val mask = numberPatterns.joinToString(" ") { "#".repeat(it) }
                // A null pattern list stays null and is not turned into an empty list. Each
                // pattern is passed through f4.c before it is stored.
                val paymentMethods = paymentMethodPatterns?.map {
                    CardPatternUi(
                        cardNumberLength = it.cardNumberLength,
                        pattern = f4.c(it.pattern),
                        validation = it.validation
                    )
                }
                val typeMask = TypeMask.NONE
                // The placeholder is empty unless CardFormFeatures.isNewEndpointEnabled() returns
                // true.
                val placeHolder = if (CardFormFeatures.isNewEndpointEnabled()) resources.getString(R.string.cardform_card_number_placeholder) else ""
                StepData(
                    name = "card_number",
                    length = cardNumber,
                    type = type,
                    hint = label,
                    placeholder = placeHolder,
                    hintMessage = "",
                    infoMessage = info,
                    validationPattern = validationPattern,
                    typeMask = mask,
                    validationPaymentMethods = paymentMethods,
                    autocomplete = false,
                    maskId = typeMask,
                    validationMessages = validation
                )
            }
            else -> {
                val type = TypeInput.TEXT.type
                val label = resources.getString(R.string.cardform_card_name_hint)
                val typeMask = TypeMask.NONE
                // The name step has a fixed length of 40 and no validation regex, mask or
                // payment-method patterns.
                StepData(
                    name = "name",
                    length = 40,
                    type = type,
                    hint = label,
                    hintMessage = "",
                    validationPattern = null,
                    infoMessage = "",
                    typeMask = null,
                    validationPaymentMethods = null,
                    autocomplete = false,
                    maskId = typeMask
                )
            }
        }
    }
}
