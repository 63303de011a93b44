/*
 * Models an exchange-rate response that Gson builds from JSON: lists of rates and account
 * balances, caps, and the number of seconds until the next refresh.
 */
package com.mercadopago.android.multiplayer.crypto.dto.exchangerate

import com.google.gson.annotations.SerializedName

internal data class ExchangeRateInformation(
    @SerializedName(EXCHANGE_RATE)
    val exchangeRate: List<ExchangeRate>,
    @SerializedName(ACCOUNT_BALANCE)
    val accountBalance: List<AccountBalance>,
    @SerializedName(CAPS)
    val caps: CapsExchangeRate,
    @SerializedName(NEXT_REFRESH_INTERVAL_IN_SECONDS)
    val nextRefreshIntervalInSeconds: Long,
) {

    private companion object {
        private const val CAPS = "caps"
        private const val EXCHANGE_RATE = "exchange_rate"
        private const val NEXT_REFRESH_INTERVAL_IN_SECONDS = "next_refresh_interval_in_seconds"
        private const val ACCOUNT_BALANCE = "account_balance"
    }
}
