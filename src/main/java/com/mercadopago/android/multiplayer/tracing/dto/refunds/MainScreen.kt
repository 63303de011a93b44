/*
 * Holds screen content that Gson reads from JSON: image, title, subtitle, action list and refund
 * reasons.
 */
package com.mercadopago.android.multiplayer.tracing.dto.refunds

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions

/**
 * Defaults fill keys missing from the JSON, but an explicit JSON null still gives null.
 */
internal data class MainScreen(
    @SerializedName("image") val image: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("subtitle") val subtitle: String? = "",
    @SerializedName("actions") val actions: List<Actions>? = emptyList(),
    @SerializedName("reasons") val reasons: List<Reason>? = emptyList(),
)
