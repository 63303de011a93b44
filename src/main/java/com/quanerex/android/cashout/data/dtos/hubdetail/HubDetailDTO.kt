/*
 * Detail data for one hub: display strings, a nested Rating, indication texts and a deeplink, all
 * declared nullable.
 */
package com.quanerex.android.cashout.data.dtos.hubdetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class HubDetailDTO(
    val name: String?,
    val category: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    val distance: String?,
    val address: String?,
    @SerializedName("open_hours") val openHours: String?,
    val banner: String?,
    val rating: Rating?,
    @SerializedName("indication_secondary_body") val indicationSecondaryBody: String?,
    @SerializedName("indication_primary_body") val indicationPrimaryBody: String?,
    @SerializedName("indication_title") val indicationTitle: String?,
    val deeplink: String?
)
