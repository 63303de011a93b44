/*
 * Describes one amount cap read from JSON: its limit, a type, and error and warning messages, all
 * nullable.
 */
package com.mercadopago.android.multiplayer.commons.dto.moneyamount

import com.google.gson.annotations.SerializedName

data class Cap(
    @SerializedName("cap_amount") val amount: Double?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("warning_message") val warningMessage: String?
)
