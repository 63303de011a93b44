package com.mercadopago.android.multiplayer.crypto.dto.exchangerate

import com.google.gson.annotations.SerializedName

/**
 * An account balance in the [currencyId] currency.
 *
 * @property currencyId The currency of the balance.
 * @property amount The balance amount.
 * @property formattedAmount The balance amount formatted with the [currencyId] currency.
 */
data class AccountBalance(
    @SerializedName("currency_id")
    val currencyId: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("formatted_amount")
    val formattedAmount: String
)
