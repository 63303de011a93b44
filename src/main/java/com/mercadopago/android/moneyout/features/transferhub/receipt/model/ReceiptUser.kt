package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Modelo de la respuesta del endpoint del recivo de una transaccion realizada.
 *
 */
@Keep
data class ReceiptUser(

    @SerializedName("name") val name: String,
    @SerializedName("identification") val identification: Identification?,
    @SerializedName("account") val account: ReceiptAccount,
) {
    /**
     * Nested classes need their own Keep, since the outer annotation does not cover them. Both
     * fields may be null.
     */
    @Keep
    data class Identification(
        @SerializedName("type") val type: String?,
        @SerializedName("number") val number: String?,
    )
}
