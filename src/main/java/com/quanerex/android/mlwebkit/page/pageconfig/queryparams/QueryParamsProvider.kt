package com.quanerex.android.mlwebkit.page.pageconfig.queryparams

import android.net.Uri

/**
 * Gives the page's readers the uri the page was opened with (default query params included), to
 * read its query parameters from. Null when the page has no uri.
 */
class QueryParamsProvider(val uri: Uri?) {

    /** The page's "authentication_mode" query param; NONE when it is missing or unknown. */
    fun getAuthenticationMode(): AuthenticationMode =
        AuthenticationMode.fromValue(uri?.getQueryParameter(AUTHENTICATION_MODE))

    private companion object {
        const val AUTHENTICATION_MODE = "authentication_mode"
    }
}
