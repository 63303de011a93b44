package com.quanerex.android.flox.andes_components.andes_money_amount_discount

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.flox.utils.FloxUtils

internal class DiscountBindAction(private val discount: AndesMoneyAmountDiscount, private val builder: AndesMoneyAmountDiscountViewBuilder, private val activity: AppCompatActivity) :
    (AndesMoneyAmountDiscountBrickData?) -> Unit {

    /**
     * Null data leaves the view untouched.
     */
    override fun invoke(data: AndesMoneyAmountDiscountBrickData?) {
        data?.let {
            // A missing value sets the discount to zero instead of keeping the previous one.
            discount.discount = it.value ?: 0
            it.size?.let { size ->
                // An unknown size name is ignored and the current size is kept
                val componentSize: AndesMoneyAmountSize? =
                    runCatching { AndesMoneyAmountSize.safeValueOf(size) }.getOrNull()
                componentSize?.let { discount.size = it }
            }

            // The icon info goes to FloxUtils.loadIcon with a setter that writes any resulting drawable onto this
            // view.
            it.icon?.let { iconInfo -> FloxUtils.loadIcon(activity, iconInfo, null, DiscountIconSetter(discount)) }
        }
    }
}
