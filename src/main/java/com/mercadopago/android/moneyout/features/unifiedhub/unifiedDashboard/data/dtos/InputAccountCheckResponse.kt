/*
 * Holds the status of an account check response. Gson fills it from the "status" key and leaves it
 * null when that key is missing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedStatus

@SuppressWarnings("kotlin:S1106")
@Keep
@Model
data class InputAccountCheckResponse(
    @SerializedName("status")
    val status: UnifiedStatus?
)
