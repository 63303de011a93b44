/*
 * Polling payload with a nullable retry time and redirect, so either may be missing from the
 * response.
 */
package com.quanerex.android.cash_rails.business_component.polling.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class DataApiModel(
    val retryTime: Long?,
    val redirect: RedirectApiModel?
)
