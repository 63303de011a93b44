/*
 * Checks an entered amount against a list of validation rules on the injected dispatcher. A zero
 * amount is always invalid and gets the default message. Otherwise the first rule the amount
 * breaks supplies the message, tip, validity, message type and track. If no rule breaks, the
 * amount is valid and gets the default message.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain

import com.quanerex.android.cash_rails.business_component.calculator.domain.model.MessageTypeDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ValidatedAmountDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ValidationDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ValidationTypeDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ValidateAmountUseCase(
    private val defaultCoroutineDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        messageTextDefault: String,
        amount: Double,
        validationDomains: List<ValidationDomain>?
    ): ValidatedAmountDomain =
        withContext(defaultCoroutineDispatcher) {
            // Zero is treated as no input and is reported invalid without consulting any rule.
            if (amount.toDouble() != 0.0) {
                // First validation that the amount breaks
                val domain = validationDomains?.firstOrNull { validation ->
                    validation.value?.toDouble()?.let { value ->
                        when (validation.type) {
                            // A rule with a value matches when broken: with value 100, MAX_AMOUNT
                            // matches 150 and MIN_AMOUNT matches 50. Any other type with a value
                            // returns false at once, so it never reaches the range check. A rule
                            // without a value matches only as RANGE, when min <= amount and amount
                            // <= max, or when max is null.
                            ValidationTypeDomain.MAX_AMOUNT -> amount > value
                            ValidationTypeDomain.MIN_AMOUNT -> amount < value
                            // With value 100, an amount of 250 leaves 50 and matches, while 300
                            // leaves 0 and passes.
                            ValidationTypeDomain.MULTIPLES_OF_AMOUNT -> amount % value != 0.0
                            else -> return@firstOrNull false
                        }
                    } ?: validation.range?.min?.toDouble()?.let { minValue ->
                        val maxValue = validation.range?.max
                        (validation.type == ValidationTypeDomain.RANGE) && (
                            (amount >= minValue) &&
                                (maxValue == null || amount <= maxValue)
                            )
                    } ?: false
                }
                // Validity comes from the rule's isEnabledButton, so a matched rule can still
                // leave the amount valid; a null there counts as invalid.
                domain?.run {
                    ValidatedAmountDomain(
                        message = message.orEmpty(),
                        tip = tip,
                        isValidAmount = isEnabledButton ?: false,
                        messageType = messageType?.lowercase()
                            ?.let { messageTypeDomain ->
                                when (messageTypeDomain) {
                                    // The lowercased message type is compared with each enum's
                                    // value, and unrecognized text yields null.
                                    MessageTypeDomain.INFO.value -> MessageTypeDomain.INFO
                                    MessageTypeDomain.ERROR.value -> MessageTypeDomain.ERROR
                                    else -> null
                                }
                            },
                        track = track
                    )
                } ?: run {
                    // No rule matched, so the amount is valid with the default message and an
                    // empty tip.
                    ValidatedAmountDomain(
                        message = messageTextDefault,
                        tip = "",
                        isValidAmount = true,
                        messageType = null,
                    )
                }
            } else {
                ValidatedAmountDomain(
                    message = messageTextDefault,
                    tip = "",
                    isValidAmount = false,
                    messageType = null,
                )
            }
        }
}
