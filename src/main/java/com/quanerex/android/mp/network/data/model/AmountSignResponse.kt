/*
 * Maps the wire strings "none", "positive" and "negative" onto FujiAmountSign constants, so Gson
 * can turn a JSON sign field straight into a component value.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.amount.FujiAmountSign

@Model
enum class AmountSignResponse(val value: FujiAmountSign) {
    @SerializedName("none")
    NONE(FujiAmountSign.NONE),

    @SerializedName("positive")
    POSITIVE(FujiAmountSign.POSITIVE),

    @SerializedName("negative")
    NEGATIVE(FujiAmountSign.NEGATIVE)
}
