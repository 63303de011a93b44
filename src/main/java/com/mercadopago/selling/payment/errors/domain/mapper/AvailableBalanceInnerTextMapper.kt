/*
 * Fills a message template by replacing every literal "%1$s" placeholder with the available
 * balance formatted by the injected currency formatter.
 */
package com.mercadopago.selling.payment.errors.domain.mapper

import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2
import java.math.BigDecimal

internal class AvailableBalanceInnerTextMapper(
    private val currencyFormatter: CurrencyFormatter2,
) {

    fun map(
        baseMessage: String,
        availableBalance: BigDecimal,
    ): String = baseMessage.replace("%1\$s", currencyFormatter.format2(availableBalance))
}
