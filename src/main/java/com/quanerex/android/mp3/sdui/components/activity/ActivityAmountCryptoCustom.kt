/*
 * Holds a crypto amount with custom currency naming, decoded by kotlinx serialization, which fills
 * in the separators, status and sign when those fields are absent. Its toAmountData copies every
 * field into FujiActivityCustomCryptoAmount, narrowing each separator string to a single character
 * and each enum to its value.
 */
package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.activity.FujiActivityAmountData
import com.quanerex.android.mp3.components.activity.FujiActivityCustomCryptoAmount
import com.quanerex.android.mp3.sdui.components.amount.AmountSign
import com.quanerex.android.mp3.sdui.components.amount.crypto.CryptoAmountStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("crypto_custom")
@Immutable
internal data class ActivityAmountCryptoCustom(
    val integer: String,
    val decimal: String,
    val decimalSeparator: String = ",",
    val thousandSeparator: String = ".",
    val currencyIso: String,
    val currencySymbol: String,
    val maxDecimals: Int,
    val currencyName: String,
    val currencyPluralName: String,
    val decimalName: String,
    val decimalPluralName: String,
    val status: CryptoAmountStatus = CryptoAmountStatus.DEFAULT,
    val sign: AmountSign = AmountSign.NONE,
) : ActivityAmount() {
  /**
   * Only the first character of each separator string is kept, so ". " becomes '.'. An empty
   * string falls back to ',' for decimals and '.' for thousands, which match the declared
   * defaults.
   */
  override fun toAmountData(): FujiActivityAmountData = FujiActivityCustomCryptoAmount(
      integer = integer,
      decimal = decimal,
      decimalSeparator = decimalSeparator.getOrNull(0) ?: ',',
      thousandSeparator = thousandSeparator.getOrNull(0) ?: '.',
      currencyIso = currencyIso,
      currencySymbol = currencySymbol,
      maxDecimals = maxDecimals,
      currencyName = currencyName,
      currencyPluralName = currencyPluralName,
      decimalName = decimalName,
      decimalPluralName = decimalPluralName,
      status = status.value,
      sign = sign.value,
  )
}
