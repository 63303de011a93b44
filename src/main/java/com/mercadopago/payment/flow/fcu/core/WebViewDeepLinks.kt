/*
 * Builds deep-link URIs that open in-app web views. One is a fixed link whose target URL is
 * already percent-encoded. The other is made by a builder that adds the given URL and title plus
 * fixed web-title, webkit-engine and validation-mode parameters.
 */
package com.mercadopago.payment.flow.fcu.core

import android.net.Uri
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri

object WebViewDeepLinks {

    @JvmField
    val pixKeysWebViewUrl =
        "paymentsapp://loyalty/webview?url=https%3A%2F%2Fwww.payments.example%2Fadmin-pix-keys%2Fmy-keys&authentication_mode=required&webkit-engine=2&collaborator_validation_mode=fend"

    @JvmStatic
    fun buildWebViewUri(url: String, webViewTitle: String): Uri =
        Uri.parse("paymentsapp://webview/").buildUpon()
            .appendQueryParameter("url", url)
            .appendQueryParameter(DeepLinkParam.BarTitleParam.key, webViewTitle)
            .appendQueryParameter("use_web_title", false.toString())
            .appendQueryParameter(DeepLinkParam.WebkitEngineParam.key, ParamsValueUri.WEBKIT_ENGINE.value)
            .appendQueryParameter(DeepLinkParam.CollaboratorValidationModeParam.key, ParamsValueUri.VALIDATION_MODE_FEND.value)
            .build()
}
