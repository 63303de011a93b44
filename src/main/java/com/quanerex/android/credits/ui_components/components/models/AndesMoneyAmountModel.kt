package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Money amount params
 */
@Model
data class AndesMoneyAmountModel(
    val amount: Double,
    val type: AndesMoneyAmountType,
    val size: AndesMoneyAmountSize,
    val currency: AndesMoneyAmountCurrency,
    val country: AndesCountry,
    val decimalsStyle: AndesMoneyAmountDecimalsStyle,
    val showZerosDecimal: Boolean,
    val showIcon: Boolean,
    val semiBold: Boolean,
    val amountTextColor: String?,
    val amountKeyFromStorage: String? = null
) : Serializable
