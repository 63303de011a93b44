/*
 * Links a tooltip id to a card id, which Gson maps to tooltip_id and card_id.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TooltipAction(
    @SerializedName("tooltip_id") val tooltipId: String,
    @SerializedName("card_id") val cardId: String
) : Serializable
