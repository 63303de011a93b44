/*
 * Holds a crypto amount whose integer and decimal parts arrive as separate strings, along with
 * separators, currency symbol and names, sign, size and status. It is a serializable, immutable
 * CryptoAmountParams subtype, selected in polymorphic input by the "custom" serial name.
 */
package com.quanerex.android.mp3.sdui.components.amount.crypto

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.amount.AmountSign
import com.quanerex.android.mp3.sdui.components.amount.AmountSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input fall back to these defaults: comma as the decimal separator, dot as
 * the thousand separator, NONE sign and DEFAULT status. Every property without a default must be
 * present in the input, or decoding fails.
 */
@Serializable
@SerialName("custom")
@Immutable
data class CryptoAmountParamsCustom(
    @SerialName("type")
    val type: String = "custom",
    @SerialName("integer")
    val integer: String,
    @SerialName("decimal")
    val decimal: String,
    val decimalSeparator: Char = ',',
    val thousandSeparator: Char = '.',
    val currencyIso: String,
    val currencySymbol: String,
    val maxDecimals: Int,
    val sign: AmountSign = AmountSign.NONE,
    val size: AmountSize,
    val currencyName: String,
    val currencyPluralName: String,
    val decimalName: String,
    val decimalPluralName: String,
    val status: CryptoAmountStatus = CryptoAmountStatus.DEFAULT,
) : CryptoAmountParams()
