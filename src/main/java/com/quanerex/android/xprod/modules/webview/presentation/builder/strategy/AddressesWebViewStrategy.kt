package com.quanerex.android.xprod.modules.webview.presentation.builder.strategy

import com.quanerex.android.xprod.modules.webview.presentation.builder.WebViewUrlBuilder
import com.quanerex.android.xprod.modules.webview.presentation.configuration.data.WebViewConfiguration

internal class AddressesWebViewStrategy(
   val config: WebViewConfiguration
) : WebviewBuilderStrategy {
    val pathSegments: List<String> = listOf("addresses", "v3", "webview")

    /**
     * This flow sends no extra query parameters.
     */
    override fun getQueryParams(): Map<String, String> = mapOf()

    /**
     * The query parameters as one "key=value&key=value" string, which the screen appends to the
     * web view link.
     */
    override fun getBaseUrl(): String =
        getQueryParams().entries.joinToString(separator = "&") { "${it.key}=${it.value}" }

    /**
     * Puts the web view path of this flow on the URL builder, one segment at a time.
     */
    override fun getCallback(): (WebViewUrlBuilder) -> Unit = { builder ->
        pathSegments.forEach { builder.appendPath(it) }
    }
}
