/*
 * Maps the lower-case format names sent in the payload onto FujiMoneyAmountFormat. Each SerialName
 * is the wire string, so "iso_currency" decodes to ISO_CURRENCY and the Kotlin constant names are
 * not matched.
 */
package com.quanerex.android.mp3.sdui.components.amount.money

import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MoneyAmountFormat(val value: FujiMoneyAmountFormat) {
    @SerialName("currency")
    CURRENCY(FujiMoneyAmountFormat.CURRENCY),
    @SerialName("iso")
    ISO(FujiMoneyAmountFormat.ISO),
    @SerialName("iso_currency")
    ISO_CURRENCY(FujiMoneyAmountFormat.ISO_CURRENCY)
}
