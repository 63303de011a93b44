/*
 * Turns a JSON money amount status such as "disabled" into a constant whose value is the matching
 * FujiMoneyAmountStatus.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus

@Model
enum class MoneyAmountStatusResponse(val value: FujiMoneyAmountStatus?) {

    @SerializedName("default")
    DEFAULT(FujiMoneyAmountStatus.DEFAULT),

    @SerializedName("positive")
    POSITIVE(FujiMoneyAmountStatus.POSITIVE),

    @SerializedName("negative")
    NEGATIVE(FujiMoneyAmountStatus.NEGATIVE),

    @SerializedName("disabled")
    DISABLED(FujiMoneyAmountStatus.DISABLED)
}
