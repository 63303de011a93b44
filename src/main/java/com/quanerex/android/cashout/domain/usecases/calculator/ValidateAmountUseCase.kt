/*
 * Checks an entered amount against a list of server-provided rules. It returns whether the amount
 * is valid, together with the message and track to show.
 */
package com.quanerex.android.cashout.domain.usecases.calculator

import com.quanerex.android.cashout.domain.models.calculator.ValidatedAmount
import com.quanerex.android.cashout.domain.models.calculator.Validation
import com.quanerex.android.cashout.domain.models.calculator.ValidationType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ValidateAmountUseCase(
    private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend fun validateAmount(
        messageTextDefault: String,
        amount: Double,
        validations: List<Validation>?
    ): ValidatedAmount = withContext(defaultDispatcher) {

        var validation: ValidatedAmount = ValidatedAmount(
            messageText = messageTextDefault,
            valid = true
        )

        // Zero is always invalid, keeps the default message and no track, and skips the rules. A
        // null rule list leaves any other amount valid.
        if (amount == 0.0) {
            validation = validation.copy(
                valid = false
            )
        } else if (validations != null) {
            // Every rule is checked, and a later failing rule overwrites an earlier one. For 150
            // with upper-than 100 and then divisible-by 20, both fail and the divisible-by message
            // is kept.
            for (element in validations) {
                // Rules without a value are skipped, as are types other than the three handled
                // below; a failing rule with a null message shows an empty string.
                if (element.value == null) continue
                val limit = element.value.toDouble()
                when (element.type) {
                    ValidationType.AMOUNT_UPPER_THAN -> if (amount > limit) {
                        validation = validation.copy(
                            valid = false,
                            track = element.track,
                            messageText = element.message ?: "",
                        )
                    }
                    ValidationType.AMOUNT_LESS_THAN -> if (amount < limit) {
                        validation = validation.copy(
                            valid = false,
                            track = element.track,
                            messageText = element.message ?: "",
                        )
                    }
                    // The remainder is taken on Doubles, so 10.5 with limit 0.5 passes and 10.5
                    // with limit 2 fails.
                    ValidationType.AMOUNT_DIVISIBLE_BY -> if (amount % limit != 0.0) {
                        validation = validation.copy(
                            valid = false,
                            track = element.track,
                            messageText = element.message ?: "",
                        )
                    }
                    else -> {}
                }
            }
        }
        return@withContext validation
    }
}
