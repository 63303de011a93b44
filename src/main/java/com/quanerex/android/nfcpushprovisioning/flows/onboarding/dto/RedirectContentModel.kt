/*
 * Holds the text and two icon strings for a redirect screen. Both icon fields are bound to
 * explicit snake_case JSON keys through SerializedName.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RedirectContentModel(
    val text: String?,
    @SerializedName("icon_wallet") val iconWallet: String?,
    @SerializedName("icon_mercado_pago") val iconMercadoPago: String?
)
