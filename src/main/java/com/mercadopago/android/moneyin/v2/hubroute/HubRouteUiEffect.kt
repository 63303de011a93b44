/*
 * One-shot instruction from the view model to open a fetched route's URL.
 */
package com.mercadopago.android.moneyin.v2.hubroute

sealed class HubRouteUiEffect {
    data class RedirectUiEffect(val url: String) : HubRouteUiEffect()
}
