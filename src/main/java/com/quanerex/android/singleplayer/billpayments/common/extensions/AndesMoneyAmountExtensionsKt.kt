/*
 * Applies an optional MoneyAmountDTO to an AndesMoneyAmount view. Each non-null DTO field
 * overwrites the matching view property, and each null field leaves the current value alone, so a
 * partial DTO updates only what it carries. A null DTO calls d() and returns at once. A non-null
 * DTO ends with a call to m() after all the assignments.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.singleplayer.billpayments.common.dto.MoneyAmountDTO
import com.mercadopago.android.px.core.presentation.extensions.d
import com.mercadopago.android.px.core.presentation.extensions.m

internal fun AndesMoneyAmount.setupMoneyAmount(moneyAmountDTO: MoneyAmountDTO?) {
    if (moneyAmountDTO == null) {
        d()
        return
    }

    moneyAmountDTO.size?.let { size = AndesMoneyAmountSize.Companion.a(it) }
    moneyAmountDTO.type?.let { type = AndesMoneyAmountType.Companion.a(it) }
    moneyAmountDTO.style?.let { decimalsStyle = AndesMoneyAmountDecimalsStyle.Companion.a(it) }
    moneyAmountDTO.currency?.let { currency = AndesMoneyAmountCurrency.Companion.a(it) }
    moneyAmountDTO.country?.let { country = AndesCountry.Companion.a(it) }
    moneyAmountDTO.amount?.let { amount = it.toDouble() }
    moneyAmountDTO.showZerosDecimal?.let { showZerosDecimal = it }
    moneyAmountDTO.showIcon?.let { showIcon = it }
    moneyAmountDTO.isSemibold?.let { isSemiBold = it }

    // m() runs only after every assignment above, so it sees the final combination of values.
    m()
}
