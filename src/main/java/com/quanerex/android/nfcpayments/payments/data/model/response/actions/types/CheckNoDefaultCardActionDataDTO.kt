/*
 * Payload for the CHECK_NO_DEFAULT_CARD action, carrying two deeplinks read from JSON: one used
 * when the token is not ready and one used when the token is not active.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions.types

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDataDTO

@Model
data class CheckNoDefaultCardActionDataDTO(
    @SerializedName("token_not_ready_deeplink")
    val tokenNotReadyDeeplink: String,
    @SerializedName("token_not_active_deeplink")
    val tokenNotActiveDeeplink: String,
) : ActionDataDTO("CHECK_NO_DEFAULT_CARD")
