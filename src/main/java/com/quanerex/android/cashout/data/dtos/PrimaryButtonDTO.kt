/*
 * Maps the JSON keys title and deeplink onto differently named Kotlin properties through Gson's
 * SerializedName.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PrimaryButtonDTO (
    @SerializedName("title")
    val textButton: String?,
    @SerializedName("deeplink")
    val deepLinkRedirection: String?
)
