/*
 * Keeps every argument of one AmountItem call, from label and amount through the formatting
 * options and flag words. Invoking it with a composer renders the amount item again with the same
 * values.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.moneyamount.P
import com.quanerex.android.andes.components.moneyamount.e0
import com.quanerex.android.andes.components.moneyamount.x
import com.quanerex.android.andes.components.text.h

/**
 * changed and changed1 are two separate flag words. prefixAmount and postfixAmount may be null and
 * are passed on as null.
 */
internal class AmountItemContent(val label: String, val amount: String, val modifier: Modifier, val currency: com.quanerex.android.andes.components.commons.currency.a, val country: com.quanerex.android.andes.components.commons.country.a, val labelStyle: h, val amountHierarchy: P, val amountSize: e0, val amountColor: x, val horizontalArrangement: androidx.compose.foundation.layout.g, val prefixAmount: String?, val prefixAmountStyle: h, val postfixAmount: String?, val postfixAmountStyle: h, val showZerosDecimal: Boolean, val showDecimals: Boolean, val amountFormat: Int, val changed: Int, val changed1: Int, val defaultFlags: Int) : (Composer, Int) -> Unit {

    // Recomposes the amount item with the captured arguments
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments are matched by position, so their order must follow AmountItem's parameter
        // list. Only changed gets its lowest bit set; changed1 goes through updateChangedFlags as
        // stored.
        AmountItem(
            label, amount, modifier, currency, country, labelStyle, amountHierarchy, amountSize, amountColor,
            horizontalArrangement, prefixAmount, prefixAmountStyle, postfixAmount, postfixAmountStyle,
            showZerosDecimal, showDecimals, amountFormat, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
            defaultFlags
        )
    }
}
