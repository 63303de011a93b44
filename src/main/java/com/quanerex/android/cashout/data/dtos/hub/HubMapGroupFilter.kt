/*
 * Describes one titled group of map filter options; each option carries a display title, a key and
 * a flag for whether it starts checked.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HubMapGroupFilter(
    @SerializedName("group_title") val groupTitle: String?,
    val filter: List<Filter?>?,
) {
    @Keep
    @Model
    data class Filter(
        val title: String?,
        val key: String?,
        @SerializedName("default_checked") val defaultChecked: Boolean?,
    )
}
