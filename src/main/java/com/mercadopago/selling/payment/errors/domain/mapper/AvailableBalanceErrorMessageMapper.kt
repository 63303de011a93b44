/*
 * Appends a labelled available-balance line to an error subtitle. The label comes from a string
 * resource, is cut just after its first colon, and is followed by a space and the balance
 * formatted with its currency symbol.
 */
package com.mercadopago.selling.payment.errors.domain.mapper

import com.mercadopago.selling.payment.errors.PaymentErrorStrings
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2
import java.math.BigDecimal

internal class AvailableBalanceErrorMessageMapper(
    private val getString: (resourceId: Int) -> String,
    private val currencyFormatter: CurrencyFormatter2,
) {

    private companion object {
        const val TWO_POINTS = ":"
        const val NEW_LINE = "\n"
        const val EMPTY_SPACE = " "
    }

    /**
     * If the resource has no colon, no label can be built and baseMessage is returned unchanged.
     */
    fun map(baseMessage: String, availableBalance: BigDecimal): String {
        val amount = getString(PaymentErrorStrings.isp_sf_payment_errors_sodexo_insufficient_funds_amount)
        // Only the first colon counts. For a resource "Amount: X" the label is "Amount:", because
        // endIndex is exclusive and the +1 keeps the colon.
        val twoPointsIndex: Int = amount.indexOf(TWO_POINTS)
        val amountLabel =
            if (twoPointsIndex != -1) {
                amount.substring(startIndex = 0, endIndex = twoPointsIndex + 1)
            } else {
                null
            }
        val formattedAmountAndStar =
            amountLabel?.let { "$amountLabel$EMPTY_SPACE${currencyFormatter.formatWithSymbol(availableBalance)}" }
        // Example: base "Denied" and label "Amount:" give "Denied\nAmount: " followed by the
        // formatted balance.
        return formattedAmountAndStar?.let { "$baseMessage$NEW_LINE$formattedAmountAndStar" } ?: baseMessage
    }
}
