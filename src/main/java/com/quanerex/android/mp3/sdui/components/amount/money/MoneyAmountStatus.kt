/*
 * Decodes a money amount's status from its lower-case wire name, such as "negative", into the
 * matching FujiMoneyAmountStatus exposed through value.
 */
package com.quanerex.android.mp3.sdui.components.amount.money

import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MoneyAmountStatus(val value: FujiMoneyAmountStatus) {
    /**
     * A status string not listed among these four names has no constant to decode into.
     */
    @SerialName("default")
    DEFAULT(FujiMoneyAmountStatus.DEFAULT),
    @SerialName("disabled")
    DISABLED(FujiMoneyAmountStatus.DISABLED),
    @SerialName("positive")
    POSITIVE(FujiMoneyAmountStatus.POSITIVE),
    @SerialName("negative")
    NEGATIVE(FujiMoneyAmountStatus.NEGATIVE)
}
