/*
 * Holds the hub configuration returned as JSON; Gson maps each snake_case key to its property, and
 * a missing key leaves that nullable field null.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HubConfigureDTO(
    @SerializedName("map_available") val mapAvailable: Boolean?,
    @SerializedName("collaborator_available") val collaboratorAvailable: Boolean?,
    @SerializedName("map_v2_deeplink") val mapV2Deeplink: String?
)
