/*
 * Gson model for the actions object, mapping two snake_case JSON keys to optional action links.
 * Either link is null when its key is absent or null in the response.
 */
package com.quanerex.android.security_two_fa.faceauth.preloading.infrastructure.networking.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FaceAuthPreloadingActionsDto(
    @SerializedName("create_transaction_preloading")
    val createTransactionPreloading: FaceAuthPreloadingActionLinkDto?,
    @SerializedName("callback_complete_preloading")
    val callbackCompletePreloading: FaceAuthPreloadingActionLinkDto?,
)
