@file:JvmName("AndesMoneyAmountDiscountExtensionKt")

package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountSize
import java.util.Locale

// Unknown or missing size falls back to small.
@Composable
fun String?.toAndesMoneyAmountDiscountSize(): AndesMoneyAmountDiscountSize =
    when (this?.lowercase(Locale.ROOT)) {
        "medium" -> AndesMoneyAmountDiscountSize.medium()
        "xlarge" -> AndesMoneyAmountDiscountSize.xLarge()
        "xsmall" -> AndesMoneyAmountDiscountSize.xSmall()
        "xultra" -> AndesMoneyAmountDiscountSize.xUltra()
        "huge" -> AndesMoneyAmountDiscountSize.huge()
        "mega" -> AndesMoneyAmountDiscountSize.mega()
        "tiny" -> AndesMoneyAmountDiscountSize.tiny()
        "large" -> AndesMoneyAmountDiscountSize.large()
        "small" -> AndesMoneyAmountDiscountSize.small()
        "ultra" -> AndesMoneyAmountDiscountSize.ultra()
        "xhuge" -> AndesMoneyAmountDiscountSize.xHuge()
        "xmega" -> AndesMoneyAmountDiscountSize.xMega()
        else -> AndesMoneyAmountDiscountSize.small()
    }
