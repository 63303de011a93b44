/*
 * Screen effects for the router; the single kind carries a redirect URL.
 */
package com.mercadopago.android.moneyin.v2.pse.router

sealed class PseRouterUiEffect {
    data class RedirectUiEffect(val url: String) : PseRouterUiEffect()
}
