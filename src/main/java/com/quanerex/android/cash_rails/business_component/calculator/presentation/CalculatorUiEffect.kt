/*
 * Defines the closed set of effects the calculator screen can emit, each an immutable data class
 * holding the fields one reaction needs: a deeplink, an amount, a button or optional tracking
 * attributes.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation

import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.security.security_preferences.TransactionInformation

sealed class CalculatorUiEffect {
    /**
     * dataToSend is typed Any?, so any payload or none can travel with the deeplink, and the
     * receiver must know its runtime type.
     */
    data class NavigateToDeepLinkUiEffect(
        val deeplink: String,
        val dataToSend: Any?,
        val track: TrackAttrs?,
    ) : CalculatorUiEffect()

    data class NavigateToNextFlowUiEffect(
        val amount: String,
        val button: ButtonDomain?,
    ) : CalculatorUiEffect()

    data class ShowHelpUiEffect(
        val deepLink: String?,
        val track: TrackAttrs?,
    ) : CalculatorUiEffect()

    data class PresetValidatedUiEffect(
        val amount: String,
        val track: TrackAttrs?,
    ) : CalculatorUiEffect()

    /**
     * Bundles the outcome of checking an edited amount: the message, whether the button is
     * enabled, the field's visual state and an optional tip.
     */
    data class ChangeAmountValidatedUiEffect(
        val message: String,
        val isEnableButton: Boolean,
        val state: AndesAmountFieldState,
        val track: TrackAttrs?,
        val tipValidation: String?,
    ) : CalculatorUiEffect()

    data class ShowBiometricValidationUiEffect(
        val track: TrackAttrs?,
        val transactionInformation: TransactionInformation,
        val deeplink: String,
    ) : CalculatorUiEffect()
}
