/*
 * Pairs a regular deep link with one meant for a modal, both parsed from JSON and nullable.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Deeplink(
    val deeplink: String?,
    @SerializedName("modal_deeplink")
    val modalDeeplink: String?
)
