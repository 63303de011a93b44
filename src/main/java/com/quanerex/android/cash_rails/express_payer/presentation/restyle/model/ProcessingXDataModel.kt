/*
 * Gson mapping of the deeplink JSON payload. Every field is nullable, so absent keys arrive as
 * null and the view model fills in defaults.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.restyle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ProcessingXDataModel(
    @SerializedName("processing_text") val processingText: String?,
    @SerializedName("finishing_text") val finishingText: String?,
    @SerializedName("transition_time") val transitionTime: Int?,
    @SerializedName("track") val track: TrackApiModel?
)
