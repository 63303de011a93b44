/*
 * Deep link host paths, each ending in a slash so the query can follow directly.
 */
package com.mercadopago.payment.flow.fcu.utils.deeplink

sealed class DeepLinkHost(
    val path : String
){
    object WebviewHost : DeepLinkHost("webview/")
    object StartNewPaymentHost : DeepLinkHost("start_new_payment/")
}
