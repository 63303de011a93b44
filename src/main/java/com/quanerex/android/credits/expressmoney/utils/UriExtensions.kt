/*
 * Adds helpers that read a parameter from an Intent and add a query parameter to a URI string.
 */
package com.quanerex.android.credits.expressmoney.utils

import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.core.utils.WebViewDomainsManager

/**
 * A null receiver returns an empty string. The key is added only for an accepted domain where the
 * key is not already present, so an existing value is never overwritten.
 */
internal fun String?.appendParamIfNotPresent(key: String, value: String?): String {
    return this?.let { uri ->
        var uriBuilder = Uri.parse(uri).buildUpon()
        if (WebViewDomainsManager.isValidDomain(uri) && !uriBuilder.build().queryParameterNames.contains(key)) {
            uriBuilder = uriBuilder.appendQueryParameter(key, value)
        }
        uriBuilder.build().toString()
    }.orEmpty()
}

/**
 * A non-blank string extra takes priority over the data URI's query parameter. A blank value in
 * either place counts as missing.
 */
fun Intent.getParameter(key: String): String? = getStringExtra(key)?.takeIf { it.isNotBlank() }
    ?: data?.getQueryParameter(key)?.takeIf(String::isNotBlank)
