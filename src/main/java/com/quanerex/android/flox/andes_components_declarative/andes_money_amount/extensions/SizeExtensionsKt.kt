@file:JvmName("SizeExtensionsKt")

package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMaskSize
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import java.util.Locale

/**
 * Maps a size token to a money amount text size. Matching ignores letter case only, so
 * "XLarge" matches "xlarge", but "x-large" does not and falls to the default (huge).
 */
@Composable
fun String?.toAndesSize(): AndesMoneyAmountSize = when (this?.lowercase(Locale.ROOT)) {
    "xultra" -> AndesMoneyAmountSize.xUltra()
    "ultra" -> AndesMoneyAmountSize.ultra()
    "xmega" -> AndesMoneyAmountSize.xMega()
    "mega" -> AndesMoneyAmountSize.mega()
    "xhuge" -> AndesMoneyAmountSize.xHuge()
    "huge" -> AndesMoneyAmountSize.huge()
    "xlarge" -> AndesMoneyAmountSize.xLarge()
    "large" -> AndesMoneyAmountSize.large()
    "medium" -> AndesMoneyAmountSize.medium()
    "small" -> AndesMoneyAmountSize.small()
    "xsmall" -> AndesMoneyAmountSize.xSmall()
    else -> AndesMoneyAmountSize.huge()
}

/**
 * Mask counterpart of toAndesSize, with the same eleven tokens and the same huge default. Keep
 * the two token lists in step, or the text and its mask would get different sizes.
 */
@Composable
fun String?.toAndesMaskSize(): AndesMoneyAmountMaskSize = when (this?.lowercase(Locale.ROOT)) {
    "xultra" -> AndesMoneyAmountMaskSize.xUltra()
    "ultra" -> AndesMoneyAmountMaskSize.ultra()
    "xmega" -> AndesMoneyAmountMaskSize.xMega()
    "mega" -> AndesMoneyAmountMaskSize.mega()
    "xhuge" -> AndesMoneyAmountMaskSize.xHuge()
    "huge" -> AndesMoneyAmountMaskSize.huge()
    "xlarge" -> AndesMoneyAmountMaskSize.xLarge()
    "large" -> AndesMoneyAmountMaskSize.large()
    "medium" -> AndesMoneyAmountMaskSize.medium()
    "small" -> AndesMoneyAmountMaskSize.small()
    "xsmall" -> AndesMoneyAmountMaskSize.xSmall()
    else -> AndesMoneyAmountMaskSize.huge()
}
