/*
 * Returns MoneyAmountItem.defaultStyle each time this no-argument function object is invoked.
 */
package com.quanerex.android.andesui.compose.components.moneyamount

internal object LocalAndesMoneyAmountStyleDefault : () -> MoneyAmountItem {
    override fun invoke(): MoneyAmountItem = MoneyAmountItem.defaultStyle
}
