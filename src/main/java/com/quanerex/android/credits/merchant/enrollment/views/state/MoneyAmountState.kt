/*
 * Holds the settings for an Andes money amount: type, size, currency and decimal style as Andes
 * types, a Double amount, and three flags for zero decimals, an icon and semibold weight.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType

data class MoneyAmountState(
    val type: AndesMoneyAmountType,
    val size: AndesMoneyAmountSize,
    val currency: AndesMoneyAmountCurrency,
    val decimal_style: AndesMoneyAmountDecimalsStyle,
    val amount: Double,
    val show_zeros_decimal: Boolean,
    val show_icon: Boolean,
    val semi_bold: Boolean
)
