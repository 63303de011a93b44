/*
 * Copies a Uri's query parameters into an insertion-ordered map and drops names whose
 * getQueryParameter value is null.
 */
package com.quanerex.android.transferscheckout.commons.utils.extensions

import android.net.Uri

internal fun Uri.toQueryMap(): LinkedHashMap<String, String> {
    return queryParameterNames.mapNotNull {
        val value = getQueryParameter(it)
        if (value != null) it to value else null
    }.toMap(LinkedHashMap())
}
