/*
 * One-off effects; a redirect carries a URL that may be null.
 */
package com.mercadopago.android.moneyin.v2.debin.processing

sealed class UiEffect {
    data class RedirectUiEffect(val url: String?) : UiEffect()
}
