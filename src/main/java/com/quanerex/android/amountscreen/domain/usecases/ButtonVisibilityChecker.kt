/*
 * Decides whether a button is shown by comparing the amount with the min and max limits according
 * to its behaviour. If either limit is null, the button is hidden whatever the behaviour.
 */
package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.model.configuration.ButtonBehaviour
import java.math.BigDecimal

/**
 * checks if the provided behaviour implies that the button should be visible or not.
 */
internal object ButtonVisibilityChecker {

    fun isButtonVisible(
        behaviour: ButtonBehaviour,
        amount: BigDecimal,
        maxLimit: BigDecimal?,
        minLimit: BigDecimal?,
        withBalanceLimit: Boolean
    ): Boolean =
        if (maxLimit != null && minLimit != null) {
            // Example with limits 10 to 100: an amount of 5 shows ShowBelowMinLimit only when
            // withBalanceLimit is true, and 150 shows ShowAboveMaxLimit and ShowOnLimitBoundaries.
            // Any other behaviour uses the above-max check.
            when (behaviour) {
                is ButtonBehaviour.AlwaysVisible -> true
                is ButtonBehaviour.ShowOnLimitBoundaries -> {
                    (amount > maxLimit) || (amount < minLimit && withBalanceLimit)
                }
                is ButtonBehaviour.ShowAboveMaxLimit -> amount > maxLimit
                is ButtonBehaviour.ShowBelowMinLimit -> amount < minLimit && withBalanceLimit
                else -> amount > maxLimit
            }
        } else {
            false
        }
}
