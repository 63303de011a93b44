package com.mercadopago.android.multiplayer.crypto.dto.exchangerate

import com.google.gson.annotations.SerializedName

/**
 * A list of limits according to different concepts.
 *
 * @property transaction A list of transaction limits.
 * @property senderDaily A list of daily sender limits.
 * @property collectorMonthly A list of monthly collector limits.
 */
data class CapsExchangeRate(
    @SerializedName("transaction")
    val transaction: List<Cap>,
    @SerializedName("sender_daily")
    val senderDaily: List<Cap>,
    @SerializedName("collector_monthly")
    val collectorMonthly: List<Cap>
)
