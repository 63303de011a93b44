/*
 * Lets Gson read an amount size string such as "size24" into a constant whose value is the
 * matching FujiAmountSize.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.amount.FujiAmountSize

@Model
enum class AmountSizeResponse(val value: FujiAmountSize) {
    @SerializedName("size12")
    SIZE_12(FujiAmountSize.SIZE_12),
    @SerializedName("size14")
    SIZE_14(FujiAmountSize.SIZE_14),
    @SerializedName("size16")
    SIZE_16(FujiAmountSize.SIZE_16),
    @SerializedName("size18")
    SIZE_18(FujiAmountSize.SIZE_18),
    @SerializedName("size20")
    SIZE_20(FujiAmountSize.SIZE_20),
    @SerializedName("size24")
    SIZE_24(FujiAmountSize.SIZE_24),
    @SerializedName("size28")
    SIZE_28(FujiAmountSize.SIZE_28),
    @SerializedName("size32")
    SIZE_32(FujiAmountSize.SIZE_32),
    @SerializedName("size40")
    SIZE_40(FujiAmountSize.SIZE_40),
    @SerializedName("size48")
    SIZE_48(FujiAmountSize.SIZE_48),
    @SerializedName("size56")
    SIZE_56(FujiAmountSize.SIZE_56)
}
