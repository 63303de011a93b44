/*
 * Formats a parameter name as name=value from the Uri, masking access_token and accessToken as
 * ****.
 */
package com.quanerex.android.errorhandler.v2.utils

import android.net.Uri

internal class QueryParameterSanitizer(val uri: Uri) : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = when (it) {
        "access_token", "accessToken" -> "$it=****"
        else -> "$it=${uri.getQueryParameter(it)}"
    }
}
