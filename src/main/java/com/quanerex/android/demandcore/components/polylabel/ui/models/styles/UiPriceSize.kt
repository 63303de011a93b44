/*
 * Maps each of the twelve UI price sizes, in the same order, to the matching MoneyAmountStyle
 * factory call.
 */
package com.quanerex.android.demandcore.components.polylabel.ui.models.styles

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.moneyamount.MoneyAmountStyle

enum class UiPriceSize {
    Tiny,
    XSmall,
    Small,
    Medium,
    Large,
    XLarge,
    Huge,
    XHuge,
    Mega,
    XMega,
    Ultra,
    XUltra,
    ;

    @Composable
    internal fun toAndesMoneyAmountSize(): MoneyAmountStyle =
        when (this) {
            Tiny -> MoneyAmountStyle.tiny()
            XSmall -> MoneyAmountStyle.xSmall()
            Small -> MoneyAmountStyle.small()
            Medium -> MoneyAmountStyle.medium()
            Large -> MoneyAmountStyle.large()
            XLarge -> MoneyAmountStyle.xLarge()
            Huge -> MoneyAmountStyle.huge()
            XHuge -> MoneyAmountStyle.xHuge()
            Mega -> MoneyAmountStyle.mega()
            XMega -> MoneyAmountStyle.xMega()
            Ultra -> MoneyAmountStyle.ultra()
            XUltra -> MoneyAmountStyle.xUltra()
        }
}
