/*
 * Carries a discount value, a size string and an optional icon, and builds an
 * AndesMoneyAmountDiscount view from the discount and size.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import android.content.Context
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesMoneyAmountDiscountDTO(
    val discount: Int,
    val size: String,
    val icon: String? = null
) : Serializable {
    /**
     * The size string goes to the companion a function unchanged, with no "size_" prefix and no
     * fallback. The icon is not used here.
     */
    fun toAndesMoneyAmountDiscount(context: Context): AndesMoneyAmountDiscount =
        AndesMoneyAmountDiscount(
            context,
            discount,
            AndesMoneyAmountSize.Companion.a(size)
        )
}
