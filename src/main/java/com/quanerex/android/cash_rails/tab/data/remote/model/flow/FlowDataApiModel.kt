/*
 * Top level of a flow response. Gson reads "status", "model" and "components" into nested models,
 * and components leads on to the main, message and cross-sell sections.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FlowDataApiModel(
    @SerializedName("status") val status: ApiStatusResponse?,
    @SerializedName("model") val model: ModelFlowApiModel?,
    @SerializedName("components") val components: ComponentsFlowApiModel?
)
