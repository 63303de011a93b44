/*
 * Serializable Gson model for the amount-info widget: the amount to show, the tooltip to open from
 * its icon, and optional margins.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.amountinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsbadgebanner.model.AndesAmountData
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AmountInfoData(
    @SerializedName("amount") val amount: AndesAmountData,
    @SerializedName("tooltip") val tooltip: Tooltip,
    @SerializedName("margins") val margins: Margins?
) : Serializable {

    companion object {
        /**
         * Brick type key for this widget's data.
         */
        const val TYPE = "cards_amount_info"
    }
}
