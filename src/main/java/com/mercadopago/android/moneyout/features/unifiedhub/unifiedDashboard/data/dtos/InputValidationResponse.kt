/*
 * Wraps the single deeplink of a validation response. Gson reads it from the "deeplink" key and
 * leaves it null when that key is absent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@SuppressWarnings("kotlin:S1106")
@Keep
@Model
data class InputValidationResponse(
    @SerializedName("deeplink")
    val deeplink: String?
)
