/*
 * Lists the outcomes the calculator screen reacts to. These cover amount updates, amount
 * validation results with optional messages, navigation by deeplink or URL, and going back.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class CalculatorUiEffect {
    /**
     * Stands for the case where there is nothing to apply.
     */
    object EmptyUiEffect : CalculatorUiEffect()
    /**
     * The amount arrives as display text, and the tracking data may be absent.
     */
    data class UpdateAmountUiEffect(val amount: String, val track: Track?) : CalculatorUiEffect()
    /**
     * Each validation result from here through the balance check carries an optional message, so
     * the screen must handle a null message.
     */
    data class ZeroAmountUiEffect(val message: String?) : CalculatorUiEffect()
    data class MinNotReachedAmountUiEffect(val message: String?) : CalculatorUiEffect()
    data class CapExceedAmountUiEffect(val message: String?) : CalculatorUiEffect()
    data class ValidAmountUiEffect(val message: String?) : CalculatorUiEffect()
    data class MaxExceedAmountUiEffect(val message: String?) : CalculatorUiEffect()
    data class AmountBalanceExceedUiEffect(val message: String?) : CalculatorUiEffect()
    data class NavigateToDeeplinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : CalculatorUiEffect()
    data class RedirectUiEffect(val url: String) : CalculatorUiEffect()
    data class OnBackUiEffect(val track: Track?) : CalculatorUiEffect()
}
