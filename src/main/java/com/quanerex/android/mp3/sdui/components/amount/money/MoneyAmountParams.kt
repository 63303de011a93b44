/*
 * Holds the settings for one money amount as a value that kotlinx.serialization can encode and
 * decode, marked @Immutable so Compose may treat it as stable; only amount, currency, country and
 * size have no default.
 */
package com.quanerex.android.mp3.sdui.components.amount.money

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.amount.AmountCountry
import com.quanerex.android.mp3.sdui.components.amount.AmountSign
import com.quanerex.android.mp3.sdui.components.amount.AmountSize
import kotlinx.serialization.Serializable

/**
 * Every property with a default may be missing from decoded input, and the declared default then
 * fills it, so a payload needs just the four required keys.
 */
@Serializable
@Immutable
data class MoneyAmountParams(
    val amount: String,
    val currency: MoneyAmountCurrency,
    val country: AmountCountry,
    val size: AmountSize,
    val format: MoneyAmountFormat = MoneyAmountFormat.CURRENCY,
    val sign: AmountSign = AmountSign.NONE,
    val status: MoneyAmountStatus = MoneyAmountStatus.DEFAULT,
    val showDecimals: Boolean = true,
    val showZerosDecimals: Boolean = false,
    val suffix: String? = null,
    val ignoreRedacted: Boolean = true,
    val autoscale: Boolean = false,
)
