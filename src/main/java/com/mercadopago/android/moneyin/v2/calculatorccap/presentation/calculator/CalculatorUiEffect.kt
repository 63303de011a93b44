/*
 * Defines a sealed set of outcome values, each carrying only the data for one action, so a when
 * over them can cover every case without an else.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator

import com.mercadopago.android.px.core.MercadoPagoCheckout

sealed class CalculatorUiEffect {

    /**
     * A payload-free singleton, so every use shares one instance.
     */
    object EmptyUiEffect : CalculatorUiEffect()

    data class RedirectUiEffect(
        val deeplink: String
    ) : CalculatorUiEffect()

    data class DisplayNavigationErrorUiEffect(
        val error: Throwable,
        val deeplink: String
    ) : CalculatorUiEffect()

    data class NavigateToCheckoutUiEffect(
        val paymentMethod: String,
        val amount: Double,
        val mpCheckout: MercadoPagoCheckout
    ) : CalculatorUiEffect()

    data class NavigateToDeepLinkUiEffect(
        val deeplink: String
    ): CalculatorUiEffect()

}
