/*
 * Supplies functions, each tied to one URI, that are mapped over its query parameter names to
 * build "name=value" pieces, plus one that binds the URI into a DependencyBinder.
 */
package com.quanerex.android.errorhandler.v2.utils

import android.net.Uri
import com.quanerex.android.mlwebkit.utils.di.DependencyBinder
import com.quanerex.android.sessionscope.authorization.tracking.infrastructure.business.DeeplinkObfuscator

private const val ACCESS_TOKEN_QUERY_PARAM = "access_token"
private const val ACCESS_TOKEN_OLD_QUERY_PARAM = "accessToken"

/**
 * Maps a query parameter name to "name=value", obfuscating the value.
 * A nested "url" parameter is rebuilt with its own query parameters and fragment obfuscated.
 */
class UriQueryMapper(
    private val uri: Uri
) : (String) -> String {
    override fun invoke(qp: String): String {
        val value = uri.getQueryParameter(qp) ?: ""
        return when {
            qp == "url" -> {
                val parsedUri = Uri.parse(value)
                val paramNames = parsedUri.queryParameterNames
                val scheme = parsedUri.scheme
                val host = parsedUri.host
                val path = parsedUri.path
                val query = paramNames.map(UriQueryMapper(parsedUri))
                    .joinToString("&").let { queryString ->
                        if (queryString.isNotEmpty()) "?$queryString" else queryString
                    }
                val fragment = parsedUri.fragment?.let {
                    "#${DeeplinkObfuscator.obfuscateValue(it)}"
                } ?: ""
                "url=$scheme://$host$path$query$fragment"
            }
            else -> "$qp=${DeeplinkObfuscator.obfuscateValue(value)}"
        }
    }
}

/** Maps a query parameter name to "name=value", masking access tokens. */
class AccessTokenMaskingMapper(
    private val uri: Uri
) : (String) -> String {
    override fun invoke(qp: String): String {
        return when {
            // Both spellings of the token name are masked; any other absent parameter yields
            // "qp=null" since no default is given.
            qp == ACCESS_TOKEN_QUERY_PARAM || qp == ACCESS_TOKEN_OLD_QUERY_PARAM -> "$qp=****"
            else -> "$qp=${uri.getQueryParameter(qp)}"
        }
    }
}

class UrlQueryMutator(
    private val uri: Uri
) : (DependencyBinder) -> Unit {
    override fun invoke(binder: DependencyBinder) {
        binder.bind(Uri::class.java, uri)
    }
}
