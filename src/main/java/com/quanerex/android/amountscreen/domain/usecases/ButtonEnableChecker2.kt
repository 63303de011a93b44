package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.model.configuration.ButtonBehaviour
import com.quanerex.android.amountscreen.model.configuration.EnableRule
import java.math.BigDecimal

/**
 * checks if the button is enabled for the provided behaviour: an always visible button that is
 * enabled like the primary button needs the amount within the limits, any other is enabled.
 */
class ButtonEnableChecker2 {

    /**
     * Limits are inclusive. With min 10 and max 100, amounts 10 and 100 enable the button but
     * 100.01 does not. Only AlwaysVisible with a primary-like rule can be disabled.
     */
    fun isEnabled(
        amount: BigDecimal,
        minLimit: BigDecimal?,
        maxLimit: BigDecimal?,
        secondaryBehaviour: ButtonBehaviour?
    ): Boolean =
        if (secondaryBehaviour is ButtonBehaviour.AlwaysVisible &&
            secondaryBehaviour.enableRule in listOf(
                EnableRule.ENABLED_LIKE_PRIMARY_BUTTON_AND_BELOW_BALANCE_LIMIT,
                EnableRule.ENABLED_LIKE_PRIMARY_BUTTON
            )
        ) {
            // A missing limit does not restrict the amount.
            (minLimit == null || amount >= minLimit) && (maxLimit == null || amount <= maxLimit)
        } else {
            true
        }
}
