/*
 * Gson model that wraps one nullable deep link read from the JSON key "deeplink", left null when
 * that key is absent.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BaseDeeplinkDTO(
    @SerializedName("deeplink")
    val deeplink: String?,
) : Serializable
