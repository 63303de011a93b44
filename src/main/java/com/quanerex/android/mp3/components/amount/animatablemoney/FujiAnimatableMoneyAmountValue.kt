package com.quanerex.android.mp3.components.amount.animatablemoney

import androidx.compose.runtime.Immutable
import com.quanerex.android.andes.components.moneyamount.MoneyAmountValue

/**
 * Amount of a [FujiAnimatableMoneyAmount]: the amount as text, and whether a change to it is
 * animated.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public data class FujiAnimatableMoneyAmountValue(
    val amount: String,
    val animate: Boolean = true,
) {
    /**
     * The Andes value the animated amount is drawn from.
     */
    internal fun toAndes(): MoneyAmountValue = MoneyAmountValue(amount = amount, animate = animate)
}
