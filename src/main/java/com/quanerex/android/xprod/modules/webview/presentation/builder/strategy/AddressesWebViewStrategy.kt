/*
 * Configures the addresses web view with fixed path segments, no extra query parameters, and a
 * callback that passes each non-null result map to the configured onComplete handler.
 */
package com.quanerex.android.xprod.modules.webview.presentation.builder.strategy

import com.quanerex.android.xprod.modules.webview.presentation.configuration.data.WebViewConfiguration

internal class AddressesWebViewStrategy(
   val config: WebViewConfiguration
) : WebviewBuilderStrategy {
    override val pathSegments: List<String> = listOf("addresses", "v3", "webview")

    override fun getQueryParams(): Map<String, String> = mapOf()

    override fun getCallback(): (Map<String, Any>?) -> Unit = { map ->
        map?.let { config.strategy.onComplete.invoke(it) }
    }
}
