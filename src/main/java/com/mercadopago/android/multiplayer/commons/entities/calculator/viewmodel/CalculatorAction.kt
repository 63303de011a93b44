/*
 * Defines the closed set of commands for a calculator screen: setup steps for emojis, screen text,
 * currency format and amount caps, toggles for the reason container and continue button, messages
 * and dialogs about ambiguous users or contacts, and a checkout start carrying a deeplink.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.moneyamount.HiddenAmountSetup
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.MoneyAmountFormat
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.MoneyAmountLabels
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.TransactionList
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal

sealed class CalculatorAction {
    data class SetupEmojis(val emojis: List<Int>) : CalculatorAction()
    data class SetupScreenInfo(val screenText: HiddenAmountSetup) : CalculatorAction()
    data class SetupCurrencyInfo(val currency: MoneyAmountFormat) : CalculatorAction()
    /**
     * Caps are nullable, so this action can also carry no limits at all.
     */
    data class SetupAmountFieldCaps(val caps: TransactionList?) : CalculatorAction()
    data class ReasonContainer(val hideContainer: Boolean) : CalculatorAction()
    data class ContinueButtonEnable(val enable: Boolean) : CalculatorAction()
    data class ShowAmbiguousUser(val message: String, val helpLabel: String) : CalculatorAction()
    data class ShowContactMessage(val message: MoneyAmountLabels) : CalculatorAction()
    data class ShowAmbiguousDialog(val modal: UserAmbiguousModal) : CalculatorAction()
    data class StartCheckout(val checkoutDeeplink: String) : CalculatorAction()
    /**
     * A payload-free singleton for the case where the screen should do nothing.
     */
    object NoAction : CalculatorAction()
}
