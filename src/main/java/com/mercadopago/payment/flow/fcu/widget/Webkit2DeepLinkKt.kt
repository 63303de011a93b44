/*
 * Turns a Webkit2DeepLink into an app-schema webview deep link Uri by adding the URL and three
 * fixed settings to its params and passing them on to ViewPageDeepLink.
 */
package com.mercadopago.payment.flow.fcu.widget

import android.net.Uri
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkHost
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkSchema
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri

internal fun Webkit2DeepLink.toUri(): Uri {
  // putAll writes into this object's own map, so the four entries stay in params after the call
  // and replace any caller values for those keys. Repeat calls rewrite the same keys instead of
  // adding duplicates, and new keys follow the caller's entries in insertion order.
  params.putAll(
      linkedMapOf(
          DeepLinkParam.InternalUrlParam to url,
          DeepLinkParam.AuthenticationModeParam to ParamsValueUri.AUTHENTICATION_MODE.value,
          DeepLinkParam.WebkitEngineParam to ParamsValueUri.WEBKIT_ENGINE.value,
          DeepLinkParam.CollaboratorValidationModeParam to ParamsValueUri.VALIDATION_MODE_FEND.value
      )
  )
  return ViewPageDeepLink(DeepLinkSchema.AppSchema, DeepLinkHost.WebviewHost, params)
      .toDeepLinkUri()
}
