/*
 * Describes one group with its id, header, see-more row, items list, display cap and optional
 * banner.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Nothing here trims items to maxItemsToShow; the cap is only carried.
 */
@Keep
@Model
data class Groups(
    @SerializedName("group_id")
    val groupId: Int?,
    val header: Header?,
    @SerializedName("see_more_row")
    val seeMoreRow: SeeMoreRow?,
    val items: List<Items>?,
    @SerializedName("max_items_to_show")
    val maxItemsToShow: Int?,
    val banner: Banner?
)
