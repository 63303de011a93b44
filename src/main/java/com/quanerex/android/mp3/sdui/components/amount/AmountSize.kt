/*
 * Maps wire size names to FujiAmountSize values. Each wire name is "size" followed by the number,
 * while the constant name puts an underscore before the number.
 */
package com.quanerex.android.mp3.sdui.components.amount

import com.quanerex.android.mp3.components.amount.FujiAmountSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AmountSize(val value: FujiAmountSize) {
    /**
     * For example, JSON "size24" decodes to SIZE_24, and its value FujiAmountSize.SIZE_24 is what
     * the renderer receives; a string such as "size_24" or "SIZE_24" matches no SerialName.
     */
    @SerialName("size12")
    SIZE_12(FujiAmountSize.SIZE_12),

    @SerialName("size14")
    SIZE_14(FujiAmountSize.SIZE_14),

    @SerialName("size16")
    SIZE_16(FujiAmountSize.SIZE_16),

    @SerialName("size18")
    SIZE_18(FujiAmountSize.SIZE_18),

    @SerialName("size20")
    SIZE_20(FujiAmountSize.SIZE_20),

    @SerialName("size24")
    SIZE_24(FujiAmountSize.SIZE_24),

    @SerialName("size28")
    SIZE_28(FujiAmountSize.SIZE_28),

    @SerialName("size32")
    SIZE_32(FujiAmountSize.SIZE_32),

    @SerialName("size40")
    SIZE_40(FujiAmountSize.SIZE_40),

    @SerialName("size48")
    SIZE_48(FujiAmountSize.SIZE_48),

    @SerialName("size56")
    SIZE_56(FujiAmountSize.SIZE_56),
}
