/*
 * Top-level long-polling response from PollingApi, pairing a nullable status with a nullable data
 * payload, so either may be absent.
 */
package com.quanerex.android.cash_rails.business_component.polling.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PollingResponseApiModel(
    val status: ApiStatusResponse?,
    val data: DataApiModel?
)
