/*
 * Closed set of outcomes a checkout flow can emit: nothing, start the payment checkout with an
 * optional modal deeplink, an exception, or a redirect deeplink.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

sealed class CheckoutAction {
    object CheckoutActionEmpty : CheckoutAction()
    data class StartPaymentCheckout(val mercadoPagoCheckoutBuilder: com.mercadopago.android.px.core.d.a, val modalDeeplink: String?) : CheckoutAction()
    data class Error(val exception: Exception) : CheckoutAction()
    data class RedirectLink(val deeplink: String) : CheckoutAction()
}
