/*
 * Effects the router screen renders; the only one redirects to a url that may be null.
 */
package com.mercadopago.android.moneyin.v2.recurrence.router

sealed class UiEffect {
    data class RedirectUiEffect(
        val url: String?
    ) : UiEffect()
}
