/*
 * Groups a flow's components: the main and message sections, a cross-sell entry and tracking data.
 * Each is parsed from its own JSON key and is null when that key is absent.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ComponentsFlowApiModel(
    @SerializedName("main") val main: MainFlowApiModel?,
    @SerializedName("message") val message: MessageFlowApiModel?,
    @SerializedName("cross_sell") val crossSell: CrossSellFlowApiModel?,
    @SerializedName("tracks") val tracks: TrackApiModel?
)
