/*
 * Embeds the view-based AndesMoneyAmount in Compose. It renders nothing for a null amount and
 * resolves the currency before building the view. The factory then creates the view once with all
 * its settings.
 */
package com.mercadopago.android.moneyout.commons.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize

@Composable
fun ComposeMoneyAmount(
    modifier: Modifier,
    amount: Double?,
    currencyIdentifier: String?,
    size: AndesMoneyAmountSize,
    decimalsStyle: AndesMoneyAmountDecimalsStyle,
    isEnabled: Boolean,
    tag: String,
) {
    // Emits no node at all, so an existing view is removed when amount turns null and is built
    // anew when it returns.
    if (amount == null) return
    // Unknown or unsupported currency identifiers fall back to ARS.
    val currency = if (currencyIdentifier != null) {
        try {
            // An unrecognised identifier throws IllegalArgumentException, which becomes null and
            // then ARS through the elvis below.
            AndesMoneyAmountCurrency.Companion.a(currencyIdentifier)
        } catch (e: IllegalArgumentException) {
            null
        } ?: AndesMoneyAmountCurrency.ARS
    } else {
        AndesMoneyAmountCurrency.ARS
    }

    var componentModifier = modifier
    componentModifier = componentModifier.testTag(tag)

    // The factory runs once per view instance; later changes reach the view only through the
    // update block.
    AndroidView(
        factory = {
            AndesMoneyAmount(it).apply {
                this.amount = amount
                this.currency = currency
                this.size = size
                this.decimalsStyle = decimalsStyle
                this.isEnabled = isEnabled
            }
        },
        modifier = componentModifier,
    ) { view ->
        view.amount = amount
        view.currency = currency
    }
}
