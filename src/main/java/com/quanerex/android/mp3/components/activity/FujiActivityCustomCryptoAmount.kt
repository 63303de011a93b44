/*
 * Holds a crypto amount for display as an implementation of FujiActivityAmountData. The value
 * arrives pre-split into integer and decimal digit strings, with the separators, currency names
 * and sign, size and status shown with it.
 */
package com.quanerex.android.mp3.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmountStatus

/**
 * Compose may treat equal instances as unchanged and skip recomposing. Java callers get
 * constructor overloads that drop defaulted parameters, starting from the last one.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public data class FujiActivityCustomCryptoAmount @JvmOverloads constructor(
    public val integer: String,
    public val decimal: String,
    public val decimalSeparator: Char = ',',
    public val thousandSeparator: Char = '.',
    public val currencyIso: String,
    public val currencySymbol: String,
    public val maxDecimals: Int = 2,
    public val currencyName: String,
    public val currencyPluralName: String,
    public val decimalName: String,
    public val decimalPluralName: String,
    public val sign: FujiAmountSign = FujiAmountSign.NONE,
    public val size: FujiAmountSize = FujiAmountSize.SIZE_16,
    public val status: FujiCryptoAmountStatus = FujiCryptoAmountStatus.DEFAULT,
) : FujiActivityAmountData
