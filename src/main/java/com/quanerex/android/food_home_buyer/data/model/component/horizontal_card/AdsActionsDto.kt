/*
 * Pairs two optional ad actions, one for when the card is viewed and one for when it is tapped.
 */
package com.quanerex.android.food_home_buyer.data.model.component.horizontal_card

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.food_home_buyer.data.model.component.action.ActionDto

/**
 * Either action may be absent, since each defaults to null.
 */
@Model
internal data class AdsActionsDto(
    @SerializedName("on_view")
    val onView: ActionDto? = null,
    @SerializedName("on_tap")
    val onTap: ActionDto? = null,
)
