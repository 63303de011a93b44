/*
 * Closed set of one-time effects for the calculator screen: go back, open a deeplink or URL, or do
 * nothing.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2

import com.quanerex.android.dami_ui_components.utils.Track

sealed class UiEffect {

    data class OnBackUiEffect(val track: Track?) : UiEffect()

    data class NavigateToDeeplinkUiEffect(val deeplink: String) : UiEffect()

    data class RedirectUiEffect(val url: String) : UiEffect()

    object EmptyUiEffect : UiEffect()

}
