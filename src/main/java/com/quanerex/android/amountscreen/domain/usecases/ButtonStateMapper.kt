package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.presentation.section.AmountFieldEvent
import com.quanerex.android.amountscreen.presentation.section.PrimaryButtonEvent
import java.math.BigDecimal

/**
 * Pure function that resolves the primary button state based on the current amount,
 * business rules (zero amount allowed), range limits, and the last AmountFieldEvent.
 */
class ButtonStateMapper {

    fun resolveState(
        amount: BigDecimal,
        isZeroAmountAllowed: Boolean,
        maxLimit: BigDecimal,
        amountFieldEvent: AmountFieldEvent?
    ): PrimaryButtonEvent {
        val zeroNotAllowed = !isZeroAmountAllowed && amount == BigDecimal.ZERO
        // Zero is never within range; an amount equal to maxLimit is.
        val amountWithinRange = amount > BigDecimal.ZERO && amount <= maxLimit
        // Only ErrorMessage2 counts as an error; a helper message leaves the state to the amount
        // range.
        val errorPresent = amountFieldEvent is AmountFieldEvent.ErrorMessage2

        val shouldDisable = !zeroNotAllowed && (!amountWithinRange || errorPresent)
        return if (shouldDisable) {
            PrimaryButtonEvent.PrimaryButtonDisabled
        } else {
            PrimaryButtonEvent.PrimaryButtonEnabled
        }
    }
}
