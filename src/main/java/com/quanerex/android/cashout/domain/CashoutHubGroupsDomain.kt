/*
 * Groups hub entries under one site string, each HubList pairing a position and a CashoutHubType
 * with an untyped data payload.
 */
package com.quanerex.android.cashout.domain

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CashoutHubGroupsDomain(
    val site : String,
    val listItem: List<HubList>
) {

    @Keep
    @Model
    data class HubList(
        val position : Int,
        val data : Any,
        val type : CashoutHubType
    )

}
