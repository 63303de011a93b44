package com.mercadopago.android.multiplayer.crypto.dto.exchangerate

import com.google.gson.annotations.SerializedName

/**
 * A limit amount in the [currencyId] currency.
 *
 * @property currencyId The currency of the limit.
 * @property amount The limit amount.
 * @property formattedAmount The limit amount formatted with the [currencyId] currency.
 *                             This value could be null.
 */
data class Cap(
    @SerializedName("currency_id")
    val currencyId: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("formatted_amount")
    private val formattedAmount: String?
)
