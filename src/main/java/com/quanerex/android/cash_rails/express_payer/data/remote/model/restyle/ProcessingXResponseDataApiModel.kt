/*
 * Payload under the data key: retry_time as a nullable Int and redirect as a nested
 * ProcessingXRedirectApiModel; Gson leaves either null when absent.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.restyle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ProcessingXResponseDataApiModel(
    @SerializedName("retry_time")
    val retryTime: Int?,

    @SerializedName("redirect")
    val redirect: ProcessingXRedirectApiModel?,
)
