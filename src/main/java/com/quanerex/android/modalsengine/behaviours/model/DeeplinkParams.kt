/*
 * Reads modal settings from a URI's query string, turning each missing or unreadable value into an
 * empty string.
 */
package com.quanerex.android.modalsengine.behaviours.model

import android.net.Uri

internal class DeeplinkParams(uri: Uri) {
    val scheme: String = uri.scheme.orEmpty()
    val id: String = uri.getQueryParam("me_modal_id").orEmpty()
    val from: String = uri.getQueryParam("me_from").orEmpty()
    /**
     * Only the exact lowercase "true" enables it; "TRUE", "1" or an empty value give false.
     */
    val showAlways: Boolean = uri.getQueryParam("me_show_always").toBooleanStrictOrNull() == true
    val primaryCtaDecorator: String? = uri.getQueryParam("me_primary_cta_decorator")
    val secondaryCtaDecorator: String? = uri.getQueryParam("me_secondary_cta_decorator")

    companion object {
        // getQueryParameter throws on non-hierarchical URIs such as "mailto:x", so failures become
        // null and then "".
        private fun Uri.getQueryParam(key: String) = runCatching {
            getQueryParameter(key)
        }.getOrNull().orEmpty()
    }
}
