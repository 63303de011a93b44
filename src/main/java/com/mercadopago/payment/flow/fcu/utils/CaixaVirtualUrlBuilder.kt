/*
 * Builds a fixed URL by filling the two placeholders in a template with the amount and the current
 * access token.
 */
package com.mercadopago.payment.flow.fcu.utils

import com.quanerex.android.authentication.AuthenticationFacade
import java.math.BigDecimal

object CaixaVirtualUrlBuilder {
    private const val URL_BASE =
        "https://www.payments.example/collections/caixa-virtual?amount=%amount%&access_token=%access_token%"

    private const val AMOUNT_TOKEN = "%amount%"

    private const val ACCESS_TOKEN = "%access_token%"

    fun buildCaixaVirtualUrl(amount: BigDecimal): String {
        // BigDecimal.toString keeps the scale, so 10.50 gives "10.50", while a negative scale
        // gives exponent form such as "1E+3".
        val queryParamsAmount = amount.toString()

        // A missing access token becomes an empty string, so the placeholder never stays in the
        // result.
        return URL_BASE.replace(AMOUNT_TOKEN, queryParamsAmount)
            .replace(ACCESS_TOKEN, AuthenticationFacade.getAccessToken() ?: "")
    }
}
