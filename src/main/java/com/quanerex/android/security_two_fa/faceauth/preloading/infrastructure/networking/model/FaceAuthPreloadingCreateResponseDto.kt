/*
 * Gson model for the transaction create response. The transaction id and link are declared
 * non-null, while the validation URL and actions may be null.
 */
package com.quanerex.android.security_two_fa.faceauth.preloading.infrastructure.networking.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FaceAuthPreloadingCreateResponseDto(
    @SerializedName("pol_transaction_id")
    val polTransactionId: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("validation_url")
    val validationUrl: String?,
    @SerializedName("actions")
    val actions: FaceAuthPreloadingActionsDto?
)
