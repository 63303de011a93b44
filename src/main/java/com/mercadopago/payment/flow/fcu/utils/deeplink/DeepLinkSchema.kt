/*
 * Deep link schemes. The value already includes :// so the host can follow directly.
 */
package com.mercadopago.payment.flow.fcu.utils.deeplink

sealed class DeepLinkSchema(
    val value : String
){
    object MercadopagoSchema : DeepLinkSchema("mercadopago://")
}
