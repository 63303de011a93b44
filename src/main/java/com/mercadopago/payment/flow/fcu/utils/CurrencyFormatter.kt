package com.mercadopago.payment.flow.fcu.utils

import com.mercadopago.payment.flow.fcu.core.vo.Currency
import java.math.BigDecimal

/**
 * The currency formatting of the payment flow by site id, under the name its screens call:
 * CurrencyFormatter2 holds the currencies and the formats.
 */
object CurrencyFormatter {

    @JvmStatic
    fun getCurrency(siteId: String?): Currency = CurrencyFormatter2.getCurrency(siteId)

    @JvmStatic
    fun formatAmountTrimmed(amount: BigDecimal, siteId: String?, separation: String): String? =
        CurrencyFormatter2.formatAmountTrimmed(amount, siteId, separation)

    /**
     * The amount with the site's currency symbol and separators, with decimals only when the
     * amount has a fraction; the plain number when the site has no known currency, and an empty
     * text when there is no amount.
     */
    @JvmStatic
    fun simpleFormatNumberBySite(amount: BigDecimal?, siteId: String?, separation: String): String =
        if (amount == null) {
            ""
        } else {
            CurrencyFormatter2.formatAmountTrimmed(amount, siteId, separation) ?: amount.toPlainString()
        }
}
