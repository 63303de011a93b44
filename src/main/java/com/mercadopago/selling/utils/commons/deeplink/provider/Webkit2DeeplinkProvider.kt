/*
 * Builds a web-view deeplink URL. The caller's query values are merged with the target URL and
 * three fixed web-view attributes. Every pair is then added to a DeeplinkBuilder set to the
 * Mercado Pago schema and web-view host.
 */
package com.mercadopago.selling.utils.commons.deeplink.provider

import com.mercadopago.selling.utils.commons.deeplink.DeeplinkBuilder
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkAttribute
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkHost
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkParamKey
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkSchema

class Webkit2DeeplinkProvider {

    fun buildWebKit2DeeplinkUrl(url: String, params: Map<DeeplinkParamKey, String>): String {
        // Map plus lets the right-hand map win, so any caller-supplied URL, authentication, engine
        // or validation key is replaced by these values.
        val queryParams = params.plus(
            mapOf(
                DeeplinkParamKey.URL to url,
                DeeplinkParamKey.AUTHENTICATION_MODE to DeeplinkAttribute.AUTHENTICATION_MODE.value,
                DeeplinkParamKey.WEBKIT_ENGINE to DeeplinkAttribute.WEBKIT_ENGINE.value,
                DeeplinkParamKey.COLLABORATOR_VALIDATION_MODE to DeeplinkAttribute.VALIDATION_MODE_FEND.value
            )
        )

        return DeeplinkBuilder().apply {
            schema = DeeplinkSchema.MERCADO_PAGO.value
            host = DeeplinkHost.WEB_VIEW.value

            queryParams.forEach { (key, value) ->
                addParam(key, value)
            }
        }.build()
    }
}
