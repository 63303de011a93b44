/*
 * Decides whether a secondary button is enabled from its enable rule, the primary button's state
 * and the amount compared with the available balance. Any behaviour other than AlwaysVisible, or a
 * null one, falls back to ALWAYS_ENABLED.
 */
package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.model.configuration.ButtonBehaviour
import com.quanerex.android.amountscreen.model.configuration.EnableRule
import com.quanerex.android.amountscreen.presentation.section.PrimaryButtonEvent
import java.math.BigDecimal

/**
 * Pure function that resolves whether a secondary button should be enabled,
 * based on its configured enableRule, the primary button state and the current amount.
 */
class ButtonEnableChecker {

    fun isEnabled(
        buttonEvent: PrimaryButtonEvent?,
        behaviour: ButtonBehaviour?,
        amount: BigDecimal,
        balanceAmountAvailable: BigDecimal?
    ): Boolean {
        val enableRule = (behaviour as? ButtonBehaviour.AlwaysVisible)?.enableRule
            ?: EnableRule.ALWAYS_ENABLED

        return when (enableRule) {
            EnableRule.ALWAYS_ENABLED ->
                true

            EnableRule.ENABLED_LIKE_PRIMARY_BUTTON ->
                buttonEvent is PrimaryButtonEvent.PrimaryButtonEnabled

            // Both bounds are strict, so an amount of 0 or an amount equal to the balance disables
            // the button. A null balance always disables it, for example amount 50 with balance
            // 50.
            EnableRule.ENABLED_BELOW_BALANCE_LIMIT ->
                amount > BigDecimal.ZERO &&
                    balanceAmountAvailable != null &&
                    amount < balanceAmountAvailable

            // This rule adds the primary button check to the balance rule, so a disabled or null
            // primary event disables the button.
            EnableRule.ENABLED_LIKE_PRIMARY_BUTTON_AND_BELOW_BALANCE_LIMIT ->
                buttonEvent is PrimaryButtonEvent.PrimaryButtonEnabled &&
                    amount > BigDecimal.ZERO &&
                    balanceAmountAvailable != null &&
                    amount < balanceAmountAvailable
        }
    }
}
