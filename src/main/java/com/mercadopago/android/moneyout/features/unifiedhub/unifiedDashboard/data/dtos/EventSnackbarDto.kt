/*
 * Carries a snackbar event as four nullable strings, which Gson reads from keys matching the
 * property names.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class EventSnackbarDto(
    @SerializedName("action") val action: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("duration") val duration: String?
)
