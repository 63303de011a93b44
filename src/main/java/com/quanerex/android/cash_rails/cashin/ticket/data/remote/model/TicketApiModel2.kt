/*
 * Holds one pending ticket's thumbnail, name, expiry date, amount, target and tracking data, all
 * as nullable values read by Gson.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class TicketApiModel2(
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("expired_date")
    val expiredDate: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("target")
    val target: String?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?
) {
    override fun toString(): String =
        "TicketApiModel(thumbnail=$thumbnail, name=$name, expiredDate=$expiredDate, amount=$amount, " +
            "target=$target, tracks=$tracks)"
}
