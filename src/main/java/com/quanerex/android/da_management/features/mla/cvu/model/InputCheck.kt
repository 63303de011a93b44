/*
 * Pairs a regex pattern string with a message key; both are nullable, so either may be absent from
 * the JSON.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class InputCheck(
    @SerializedName("regex") val regex: String?,
    @SerializedName("message_key") val messageKey: String?
)
