/*
 * Bundles a card id, row id and tooltip id as strings; Gson reads and writes them under the keys
 * card, row and tooltip.
 */
package com.quanerex.android.business_config_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TooltipView(
    @SerializedName("card") val cardId: String,
    @SerializedName("row") val rowId: String,
    @SerializedName("tooltip") val tooltipId: String
) : Serializable
