/*
 * Builds the deep link string that opens a new payment with the chooser method, combining the
 * Mercadopago schema, the start-new-payment host and one method parameter.
 */
package com.mercadopago.android.isp.point.commons.utils

import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkHost
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkSchema

object ChooserDeeplink {
    fun buildChooserDeeplink(): String {
        return DeepLinkBuilder().apply {
            schema = DeepLinkSchema.MercadopagoSchema.value
            host = DeepLinkHost.StartNewPaymentHost.path
            // This is the only parameter added, so the link carries nothing else.
            addParam(DeepLinkParam.MethodParam, "chooser")
        }.build()
    }
}
