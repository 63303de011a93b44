/*
 * Exposes the component view's current address as a deeplink, both as a Uri and as a url string;
 * when no view was given, both fall back to empty results.
 */
package com.quanerex.android.mlwebkit.component.config.model.api

import android.net.Uri
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.pagenativeactions.api.DeeplinkProviderApi

class ComponentDeeplinkProvider(
    private val componentView: WebkitComponentView? = null
) : DeeplinkProviderApi {

    override fun getDeeplinkUri(): Uri {
        return componentView?.getCurrentUri() ?: Uri.EMPTY
    }

    override fun getDeeplinkUrl(): String {
        val uri = componentView?.getCurrentUri() ?: Uri.EMPTY
        if (uri == Uri.EMPTY) return ""
        // Non-web schemes carry the target address in the "url" query parameter.
        return when {
            // A Uri without a scheme is returned as written.
            uri.scheme == null -> uri.toString()
            uri.scheme != HTTP && uri.scheme != HTTPS -> uri.getQueryParameter(URL_QUERY_PARAMETER) ?: ""
            else -> uri.toString()
        }
    }

    companion object {
        const val HTTP = "http"
        const val HTTPS = "https"
        const val URL_QUERY_PARAMETER = "url"
    }
}
