/*
 * Gson-mapped response carrying the nullable bar_code string that CashLegacyRemoteDataSource
 * checks before returning it.
 */
package com.quanerex.android.cash_rails.commons.crowding.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ImagenCodeBase64ApiModel(
    @SerializedName("bar_code") val barCode: String?
)
