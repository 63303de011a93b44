/*
 * Holds a create-order JSON reply, with Gson mapping each snake_case key to a field.
 */
package com.quanerex.android.cash_rails.business_component.processing.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * All fields are nullable, so a reply missing any key still parses and callers must handle null.
 */
@Keep
@Model
data class WebViewCreateOrderApiModel(
    @SerializedName("status")
    val status: String?,
    @SerializedName("withdrawal_authorize_id")
    val withdrawalAuthorizeId: String?,
    @SerializedName("retry_after_ms")
    val retryAfterMs: Int?
)
