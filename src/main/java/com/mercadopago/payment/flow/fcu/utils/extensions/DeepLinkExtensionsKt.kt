/*
 * Fills a builder with the fixed settings for the web view deep link and returns the built string.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

import com.mercadopago.payment.flow.fcu.module.webview.base.SiteDomains
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkHost
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkSchema
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri

fun DeepLinkBuilder.buildWebviewUrl(siteId: String) : String{
    // Schema and host are overwritten, but parameters are appended to any query already on this
    // builder.
    schema = DeepLinkSchema.MercadopagoSchema.value
    host = DeepLinkHost.WebviewHost.path
    addParam(DeepLinkParam.AuthenticationModeParam , ParamsValueUri.AUTHENTICATION_MODE.value)
    addParam(DeepLinkParam.BackStyleParam , "arrow")
    addParam(DeepLinkParam.LoadingModeParam , "visible")
    addParam(DeepLinkParam.ToolbarElevationParam , "default")
    addParam(DeepLinkParam.BackActionParam , "back")
    addParam(DeepLinkParam.WebkitEngineParam , ParamsValueUri.WEBKIT_ENGINE.value)
    addParam(DeepLinkParam.CollaboratorValidationModeParam , ParamsValueUri.VALIDATION_MODE_FEND.value)
    // Only this value is percent-encoded. Its :// and / become %3A%2F%2F and %2F, so the nested
    // URL cannot split the outer link's query.
    addParam(DeepLinkParam.UrlParam , "https://${SiteDomains.DOMAIN_ALL_SITES[siteId]}/activities/webview-client-list")

    return this.build()
}
