/*
 * Holds a money amount decoded from server-driven UI JSON and converts it into the activity amount
 * display data. The amount stays a raw string and is passed on unparsed.
 */
package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.activity.FujiActivityAmount
import com.quanerex.android.mp3.components.activity.FujiActivityAmountData
import com.quanerex.android.mp3.sdui.components.amount.AmountCountry
import com.quanerex.android.mp3.sdui.components.amount.AmountSign
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountCurrency
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "money" matches the type that ActivityAmountSerializer dispatches on. Amount,
 * currency and country have no defaults, so decoding fails when any is missing. The other four
 * fields fall back to their defaults.
 */
@Serializable
@SerialName("money")
@Immutable
data class ActivityAmountMoney(
    @SerialName("amount")
    val amount: String,
    @SerialName("currency")
    val currency: MoneyAmountCurrency,
    @SerialName("country")
    val country: AmountCountry,
    @SerialName("status")
    val status: MoneyAmountStatus = MoneyAmountStatus.DEFAULT,
    @SerialName("sign")
    val sign: AmountSign = AmountSign.NONE,
    @SerialName("showZerosDecimals")
    val showZerosDecimals: Boolean = false,
    @SerialName("ignoreRedacted")
    val ignoreRedacted: Boolean = true
) : ActivityAmount() {
    /**
     * Each enum-like field is unwrapped through its value property, while the amount string and
     * both flags pass through unchanged.
     */
    override fun toAmountData(): FujiActivityAmountData = FujiActivityAmount(
        amount = amount,
        currency = currency.value,
        country = country.value,
        sign = sign.value,
        status = status.value,
        showZerosDecimals = showZerosDecimals,
        ignoreRedacted = ignoreRedacted
    )
}
