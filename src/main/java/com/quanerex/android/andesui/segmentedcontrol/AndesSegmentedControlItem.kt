package com.quanerex.android.andesui.segmentedcontrol

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount

/**
 * One segment of an [AndesSegmentedControl]: its [text], an [icon] loaded when the segment is
 * shown (described by [contentDescriptionIcon]), and an optional [moneyAmount] with its
 * [moneyAmountDiscount]. Made with [Builder].
 */
class AndesSegmentedControlItem private constructor(
    val text: String?,
    val icon: (suspend () -> Drawable?)?,
    val contentDescriptionIcon: String?,
    val moneyAmount: AndesMoneyAmount?,
    val moneyAmountDiscount: AndesMoneyAmountDiscount?,
) {

    class Builder {
        var text: String? = null
        var icon: (suspend () -> Drawable?)? = null
        var contentDescriptionIcon: String? = null
        var moneyAmount: AndesMoneyAmount? = null
        var moneyAmountDiscount: AndesMoneyAmountDiscount? = null

        fun build(): AndesSegmentedControlItem =
            AndesSegmentedControlItem(text, icon, contentDescriptionIcon, moneyAmount, moneyAmountDiscount)
    }
}
