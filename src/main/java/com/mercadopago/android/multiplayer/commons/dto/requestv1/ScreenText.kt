/*
 * Holds the texts and amount shown on a request screen, filled from JSON by Gson and nested in
 * RequestResponse.screenText, and is Serializable so it can go through Java serialization.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestv1

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.congrats.Thumbnail
import java.io.Serializable

/**
 * Title and subtitle default to empty strings and the rest to null, but every field is nullable,
 * so an explicit JSON null still comes through as null.
 */
@StabilityInferred(parameters = 1)
data class ScreenText(
    @SerializedName("title") val title: String? = "",
    @SerializedName("subtitle") val subtitle: String? = "",
    @SerializedName("highlight") val highlight: String? = null,
    @SerializedName("amount_label") val amountLabel: String? = null,
    @SerializedName("formatted_amount") val formattedAmount: Double? = null,
    @SerializedName("payment_method_label") val paymentMethodLabel: String? = null,
    @SerializedName("thumbnail") val thumbnail: Thumbnail? = null
) : Serializable
