package com.quanerex.android.sessionscope.authorization.tracking.infrastructure.business

import android.net.Uri

internal class ObfuscatedQueryParam(
    private val uri: Uri
) : (String) -> CharSequence {
    override fun invoke(queryParamName: String): CharSequence {
        // A missing parameter is treated as an empty value, so it still yields an entry.
        val queryParamValue = uri.getQueryParameter(queryParamName) ?: ""
        return if (queryParamName == "") {
            // The value is itself a URL: its query params and fragment are obfuscated recursively
            val newUri = Uri.parse(queryParamValue)
            val paramsNames = newUri.queryParameterNames
            val scheme = newUri.scheme
            val host = newUri.host
            val path = newUri.path
            val queryParams = paramsNames.joinToString(
                                                       "&",
                                                       transform = ObfuscatedQueryParam(newUri))
                .let { query ->
                    if (query.isNotEmpty()) "?$query" else ""
                }
            val fragment = newUri.fragment
                .let { if (it != null) "#${DeeplinkObfuscator.obfuscate(it)}" else "" }
            "url=${scheme}://${host}${path}${queryParams}${fragment}"
        } else {
            "$queryParamName=${DeeplinkObfuscator.obfuscate(queryParamValue)}"
        }
    }
}
