package com.quanerex.android.credits.merchant.enrollment.utils

import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.core.utils.WebViewDomainsManager

/**
 * Appends the query parameter when the domain is valid and the key is not present yet.
 */
internal fun String?.appendParamIfNotPresent(key: String, value: String?): String {
    // A null string yields an empty string, not null.
    return if (this != null) {
        val builder = Uri.parse(this).buildUpon()
        // Only valid domains get the parameter, and an existing key is never overwritten or
        // duplicated.
        if (WebViewDomainsManager.isValidDomain(this) && !builder.build().queryParameterNames.contains(key)) {
            builder.appendQueryParameter(key, value)
        }
        builder.build().toString()
    } else {
        ""
    }
}

/**
 * Get String from extras intent or from data intent
 */
internal fun Intent.getParameter(key: String): String? {
    // A blank extra falls through to the data URI's query parameter; a blank result becomes null.
    val resolveParameter =
        this.getStringExtra(key)?.takeIf { it.isNotBlank() }?.let { it } ?: this.data?.getQueryParameter(key)
    return resolveParameter.takeIf { !it.isNullOrBlank() }
}
