/*
 * Carries a cashout token, its expiration text, amount and a mutable list of agencies.
 */
package com.mercadopago.android.moneyout.features.cashoutmla.cashoutticket.model

import android.support.annotation.Keep

@Keep
data class CashoutTicket(
        val token: Long,
        val expirationDate: String,
        val amount: Float,
        val cashoutAgencies: MutableList<Agency>
)
