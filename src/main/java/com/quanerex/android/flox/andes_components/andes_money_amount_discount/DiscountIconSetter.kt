/*
 * Callback that writes the drawable it receives into the discount view's icon property, passing a
 * null drawable straight through.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount_discount

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount

internal class DiscountIconSetter(private val view: AndesMoneyAmountDiscount) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        view.icon = drawable
    }
}
