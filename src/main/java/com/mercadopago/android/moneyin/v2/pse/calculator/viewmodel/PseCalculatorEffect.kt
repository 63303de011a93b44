/*
 * One-off actions the calculator view model emits: redirect to a deeplink, navigate to an optional
 * deeplink with an optional amount, or show a navigation error.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel

sealed class PseCalculatorEffect {

    data class RedirectUiEffect(val deeplink: String) : PseCalculatorEffect()
    data class NavigateToDeepLinkUiEffect(val deeplink: String?, val amount: Double? = null) : PseCalculatorEffect()
    data class DisplayNavigationErrorUiEffect(val error: Throwable) : PseCalculatorEffect()
}
