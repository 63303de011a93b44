package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.model.configuration.ButtonBehaviour
import java.math.BigDecimal

/**
 * checks if the provided behaviour implies that the button should be visible or not.
 */
class ButtonVisibilityChecker {

    fun isButtonVisible(
        secondaryBehaviour: ButtonBehaviour?,
        amount: BigDecimal,
        maxLimit: BigDecimal?,
        minLimit: BigDecimal?,
        isPrimaryButtonClicked: Boolean
    ): Boolean =
        if (maxLimit != null && minLimit != null) {
            // Comparisons are strict, so an amount equal to a limit never shows the button.
            // Below-minimum counts only after the primary button was clicked, and any other
            // behaviour (or none) acts like ShowAboveMaxLimit.
            when (secondaryBehaviour) {
                is ButtonBehaviour.AlwaysVisible -> true
                is ButtonBehaviour.ShowOnLimitBoundaries -> {
                    (amount > maxLimit) || (amount < minLimit && isPrimaryButtonClicked)
                }
                is ButtonBehaviour.ShowAboveMaxLimit -> amount > maxLimit
                is ButtonBehaviour.ShowBelowMinLimit -> amount < minLimit && isPrimaryButtonClicked
                else -> amount > maxLimit
            }
        } else {
            // Without both limits the button stays hidden, even for AlwaysVisible.
            false
        }
}
