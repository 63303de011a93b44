/*
 * Same keys and properties as PrimaryButtonDTO, kept as a separate type for the secondary_button
 * entry.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SecondaryButtonDTO (
    @SerializedName("title")
    val textButton: String?,
    @SerializedName("deeplink")
    val deepLinkRedirection: String?,
)
