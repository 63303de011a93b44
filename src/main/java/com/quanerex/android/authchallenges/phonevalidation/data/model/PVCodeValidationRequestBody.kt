package com.quanerex.android.authchallenges.phonevalidation.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Body of the code validation call: the code the user typed and the device context.
 */
@Model
data class PVCodeValidationRequestBody(
    @SerializedName("code")
    val code: String,
    @SerializedName("context")
    val context: PVRequestContext
)
