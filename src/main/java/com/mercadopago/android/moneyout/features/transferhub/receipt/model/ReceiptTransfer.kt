package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Modelo de la respuesta del endpoint del recivo de una transaccion realizada.
 *
 */
@Keep
data class ReceiptTransfer(
    @SerializedName("id") val id: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency_symbol") val currencySymbol: String,
    @SerializedName("description") val description: String?,
    @SerializedName("date_paid") val datePaid: String,
    @SerializedName("authentication_code") val authenticationCode: String,
    @SerializedName("warning_odr_image") val warningOdrImage: String?,
)
