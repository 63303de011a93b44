/*
 * Maps decoded money-amount parameters onto FujiMoneyAmountProperties and renders them with
 * FujiMoneyAmount. Six enum-backed parameters (currency, country, size, format, sign and status)
 * are unwrapped through their value property. The remaining fields pass through as received, and
 * the modifier is forwarded untouched.
 */
package com.quanerex.android.mp3.sdui.components.amount.money

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

/**
 * The sign param feeds the amount sign.
 */
@FujiSDUIType("money_amount")
class MoneyAmountComponent : FujiSDUIComponent<MoneyAmountParams> {

    @Composable
    override fun Render(params: MoneyAmountParams, modifier: Modifier) {
        // Arguments are passed by name, so their order here need not follow the constructor's
        // declaration order.
        FujiMoneyAmount(
            properties = FujiMoneyAmountProperties(
                amount = params.amount,
                currency = params.currency.value,
                country = params.country.value,
                size = params.size.value,
                format = params.format.value,
                sign = params.sign.value,
                status = params.status.value,
                showDecimals = params.showDecimals,
                showZerosDecimals = params.showZerosDecimals,
                suffix = params.suffix,
                ignoreRedacted = params.ignoreRedacted,
                autoscale = params.autoscale,
            ),
            modifier = modifier
        )
    }
}
