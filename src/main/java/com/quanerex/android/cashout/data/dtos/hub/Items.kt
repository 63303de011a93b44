/*
 * Models one hub list item with its title and badge and nested subtitle, footer and deeplink
 * objects; the two odr keys come from snake_case JSON names.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Items(
    val id: Int?,
    @SerializedName("show_more_odr_key") val showMoreOdrKey: String?,
    @SerializedName("thumbnail_odr_key") val thumbnailOdrKey: String?,
    val title: String?,
    val badge: String?,
    val subtitle: Subtitle?,
    val footer: Footer?,
    val deeplink: Deeplink?,
)
