/*
 * One-shot effects the calculator ViewModel emits for the fragment: open a redirect URL, navigate
 * to a deeplink, do nothing, or go back with optional tracking data.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2

import com.quanerex.android.dami_ui_components.utils.Track

sealed class  CalculatorUiEffect{
    data class RedirectUiEffect(val url: String): CalculatorUiEffect()
    data class NavigateToDeeplinkUiEffect(val deeplink: String?): CalculatorUiEffect()
    object EmptyUiEffect: CalculatorUiEffect()
    data class OnBackUiEffect(val track: Track?): CalculatorUiEffect()
}
