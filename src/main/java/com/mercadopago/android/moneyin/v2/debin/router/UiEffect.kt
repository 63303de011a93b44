/*
 * One-time effect carrying the URL to navigate to after a successful fetch.
 */
package com.mercadopago.android.moneyin.v2.debin.router

sealed class UiEffect {
    data class RedirectUiEffect(val url: String) : UiEffect()
}
