/*
 * Payload for the DEEPLINK action: a url plus a finish flag that is false by default.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions.types

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDataDTO

/**
 * Not a data class, so two instances compare by identity.
 */
@Model
class DeeplinkActionDataDTO(
    @SerializedName("url")
    val url: String,
    @SerializedName("finish")
    val finish: Boolean = false
) : ActionDataDTO("DEEPLINK")
