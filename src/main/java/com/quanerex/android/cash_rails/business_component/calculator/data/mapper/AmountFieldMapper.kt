/*
 * Converts the amount-field API model into its domain form in one pass inside mapAmountField,
 * giving each raw validation a parsed type, an optional range and a tracking payload. The track
 * mapper, reached through ValidationMapper, is called once for each validation that carries a
 * track. Missing validation lists, ranges and tracks stay null rather than being defaulted.
 */
package com.quanerex.android.cash_rails.business_component.calculator.data.mapper

import com.quanerex.android.cash_rails.business_component.calculator.data.model.AmountFieldApiModel
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.AmountFieldDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.RangeDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ValidationDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ValidationTypeDomain
import java.util.Locale

class AmountFieldMapper(private val validationMapper: ValidationMapper) {

    /**
     * Returns null for a null model; hasDecimalValue, helpText and currencySymbol pass through
     * unchanged.
     */
    fun mapAmountField(model: AmountFieldApiModel?): AmountFieldDomain? = model?.let {
        // validationDomains is null when no list is sent; otherwise mapNotNull drops null entries,
        // and each other entry yields one ValidationDomain even if its type, range or track is
        // missing.
        AmountFieldDomain(
            hasDecimalValue = it.hasDecimalValue,
            helpText = it.helpText,
            defaultValue = it.defaultValue.toString(),
            currencySymbol = it.currencySymbol,
            validationDomains = it.validations?.mapNotNull { validation ->
                validation?.let { validationApiModel ->
                    ValidationDomain(
                        validationApiModel.message,
                        validationApiModel.tip,
                        validationApiModel.type?.lowercase(
                            Locale.ROOT,
                        )?.let { type ->
                            when (type) {
                                // The raw type was lowercased with Locale.ROOT, so matching does
                                // not depend on the device locale; the first constant whose value
                                // equals it wins, and an unmatched type becomes null without
                                // dropping the validation.
                                ValidationTypeDomain.MIN_AMOUNT.value -> ValidationTypeDomain.MIN_AMOUNT
                                ValidationTypeDomain.MAX_AMOUNT.value -> ValidationTypeDomain.MAX_AMOUNT
                                ValidationTypeDomain.EMPTY_AMOUNT.value -> ValidationTypeDomain.EMPTY_AMOUNT
                                ValidationTypeDomain.MULTIPLES_OF_AMOUNT.value -> ValidationTypeDomain.MULTIPLES_OF_AMOUNT
                                ValidationTypeDomain.RANGE.value -> ValidationTypeDomain.RANGE
                                else -> null
                            }
                        },
                        validationApiModel.value,
                        validationApiModel.range?.let { range ->
                            RangeDomain(
                                min = range.min,
                                max = range.max,
                            )
                        },
                        validationApiModel.isEnabledButton,
                        validationApiModel.messageType,
                        validationApiModel.track?.let { track ->
                            validationMapper.trackMapper.mapTrack(
                                track,
                            )
                        },
                    )
                }
            },
        )
    }
}
