/*
 * Combines toolbar and bottom data with a list of filter groups, which Gson reads from the JSON
 * key filter_view instead of the property name.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HubMapGroupFilterResponse(
    val toolbar: FilterToolbar?,
    val bottom: FilterBottom?,
    @SerializedName("filter_view") val groupFilterView: List<HubMapGroupFilter>?,
)
