package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.MessageType
import com.quanerex.android.amountscreen.model.body.amountfield.Balance
import com.quanerex.android.amountscreen.model.body.findRange
import com.quanerex.android.amountscreen.presentation.section.AmountFieldEvent
import java.math.BigDecimal

/**
 * Resolves the amount field message for the current amount.
 *
 * Priority:
 * 1. Backend-driven error / helper message (amountfield in the configuration).
 * 2. When no backend message, the hidden/visible balance state based on the limit,
 *    or the given label when there is no balance.
 */
class AmountMessageMapper {

    fun resolveMessage(
        amount: BigDecimal,
        maxLimit: BigDecimal,
        balance: Balance?,
        hiddenLabel: String?,
        amountfieldRanges: List<AmountFieldRange>?,
    ): AmountFieldEvent {
        // A matching backend range wins even when the amount is above maxLimit.
        val backendMessage = amountfieldRanges?.findRange(amount)

        return if (backendMessage != null) {
            when (backendMessage.type) {
                MessageType.ERROR -> AmountFieldEvent.ErrorMessage2(backendMessage.text)
                MessageType.HELPER -> AmountFieldEvent.HelperMessage(backendMessage.text)
            }
        } else {
            when {
                // Checked before the limit, so with no balance the label is shown at any amount; a
                // null label becomes an empty string.
                balance == null ->
                    AmountFieldEvent.BalanceChanged(hiddenLabel ?: "")
                // Strictly greater: an amount equal to maxLimit resets the balance.
                amount > maxLimit -> AmountFieldEvent.HiddenBalance
                else -> AmountFieldEvent.ResetBalance
            }
        }
    }
}
