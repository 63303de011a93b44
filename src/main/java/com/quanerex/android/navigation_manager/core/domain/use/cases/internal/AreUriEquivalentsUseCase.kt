/*
 * Compares two URIs by scheme, host and path, and then, depending on the injected IsWebkitUseCase
 * implementation, may also require the same "url" query parameter.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases.internal

import android.net.Uri

class AreUriEquivalentsUseCase internal constructor(
    private val isWebkitUseCase: IsWebkitUseCase,
) {
    fun areUriEquivalent(baseUri: Uri, comingUri: Uri): Boolean {
        // Example: with a NonWebviewWebkitUseCase, webview?url=a against webview?url=b gives
        // false; an implementation of neither named type gives true here.
        if (baseUri.scheme != comingUri.scheme || baseUri.host != comingUri.host || baseUri.path != comingUri.path) {
            return false
        }

        // Webview hosts are only equivalent when they load the same "url" parameter
        return when (isWebkitUseCase) {
            is NonWebviewWebkitUseCase -> baseUri.host != "webview" || baseUri.getQueryParameter("url") == comingUri.getQueryParameter("url")
            is WebviewHostWebkitUseCase -> !isWebkitUseCase.isWebviewHost(baseUri) || baseUri.getQueryParameter("url") == comingUri.getQueryParameter("url")
            else -> true
        }
    }

    companion object
}
