/*
 * Maps a cash-in check reply through Gson into a status, the shared ModelApiModel payload and a
 * FeedbackComponentApiModel read from the components key.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.polling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackComponentApiModel
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so a key absent from the JSON leaves its property null instead of
 * failing the parse.
 */
@Keep
@Model
data class CheckCashinResponseApiModel(
    @SerializedName("status")
    val status: ApiStatusResponse?,
    @SerializedName("model")
    val model: ModelApiModel?,
    @SerializedName("components")
    val components: FeedbackComponentApiModel?
)
