/*
 * Decodes an amount's sign from the lowercase wire names "none", "positive" and "negative", and
 * carries the matching FujiAmountSign for rendering.
 */
package com.quanerex.android.mp3.sdui.components.amount

import com.quanerex.android.mp3.components.amount.FujiAmountSign
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AmountSign(val value: FujiAmountSign) {
    @SerialName("none")
    NONE(FujiAmountSign.NONE),
    @SerialName("positive")
    POSITIVE(FujiAmountSign.POSITIVE),
    @SerialName("negative")
    NEGATIVE(FujiAmountSign.NEGATIVE),
}
