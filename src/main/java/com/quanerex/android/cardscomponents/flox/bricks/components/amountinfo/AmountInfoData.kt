/*
 * AmountInfoData is the Gson-mapped payload for the amount-info brick, combining the amount, the
 * tooltip and optional margins, and TYPE names this brick type.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.amountinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AmountInfoData(
    @SerializedName("amount")
    val amount: AndesAmountData,

    @SerializedName("tooltip")
    val tooltip: Tooltip,

    @SerializedName("margins")
    val margins: Margins?,
) : Serializable {

    companion object {
        const val TYPE = "cards_components_amount_info"
    }
}
