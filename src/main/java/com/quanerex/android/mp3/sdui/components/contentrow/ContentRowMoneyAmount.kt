/*
 * Holds a content row's serializable money amount: the amount as a raw string plus country and
 * currency, with defaults for every display option. It is marked @Immutable so Compose may treat
 * instances as stable.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.amount.AmountCountry
import com.quanerex.android.mp3.sdui.components.amount.AmountSign
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountCurrency
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountFormat
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountStatus
import kotlinx.serialization.Serializable

/**
 * When decoding, only amount, country and currency are required. The other keys, if left out, fall
 * back to currency format, no sign, default status, decimals hidden, zero decimals shown, no
 * suffix and ignoreRedacted true.
 */
@Serializable
@Immutable
data class ContentRowMoneyAmount (
                                  val amount: String,
                                  val country: AmountCountry,
                                  val currency: MoneyAmountCurrency,
                                  val format: MoneyAmountFormat = MoneyAmountFormat.CURRENCY,
                                  val sign: AmountSign = AmountSign.NONE,
                                  val status: MoneyAmountStatus = MoneyAmountStatus.DEFAULT,
                                  val showDecimals: Boolean = false,
                                  val showZerosDecimals: Boolean = true,
                                  val suffix: String? = null,
                                  val ignoreRedacted: Boolean = true
                                  )
{
  companion object
}
