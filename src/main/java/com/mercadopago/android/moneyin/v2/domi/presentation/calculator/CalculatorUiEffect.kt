/*
 * Lists the effects the calculator screen can be asked to carry out: show a new amount, leave
 * through a URL or deeplink, report where an amount stands against its limits, go back, dismiss or
 * reset.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

internal sealed class CalculatorUiEffect {

    /**
     * track may be null, so an amount update need not carry tracking data.
     */
    data class UpdateAmountUiEffect(
        val amount: String,
        val track: Track?
    ) : CalculatorUiEffect()

    data class RedirectUiEffect(
        val url: String
    ) : CalculatorUiEffect()

    data class NavigateToDeeplinkUiEffect(
        val deeplinkAttrs: DeeplinkAttrs
    ) : CalculatorUiEffect()

    /**
     * The four amount-state effects share one shape with an optional message.
     */
    data class ValidAmountUiEffect(
        val message: String?
    ) : CalculatorUiEffect()

    data class MinNotReachedAmountUiEffect(
        val message: String?
    ) : CalculatorUiEffect()

    data class MaxExceedAmountUiEffect(
        val message: String?
    ) : CalculatorUiEffect()

    data class CapExceedAmountUiEffect(
        val message: String?
    ) : CalculatorUiEffect()

    data class OnBackUiEffect(
        val track: Track?
    ) : CalculatorUiEffect()

    object DismissUiEffect : CalculatorUiEffect()

    object ResetUiEffect : CalculatorUiEffect()
}
