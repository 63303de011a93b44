/*
 * Gson-mapped reply holding a nullable deeplink and presentation type, read from the snake_case
 * keys named in SerializedName.
 */
package com.quanerex.android.transfers_components.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TransferInitComponentResponse(
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("presentation_type") val presentationType: String?,
)
