/*
 * Carries the one optional deeplink Gson reads from an input validation response; it is null when
 * the JSON omits it.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class InputValidationResponse(
    @SerializedName("deeplink") val deeplink: String?
)
