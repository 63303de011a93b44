package com.quanerex.android.mlwebkit.component.errors.types

import com.quanerex.android.mlwebkit.component.errors.ComponentError
import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitGenericException
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo

/**
 * Errors of a navigation the web content asked for. Both carry the web application that asked
 * ([webAppInfo], when known) and the name of the deeplink provider in use ([providerEnabled]).
 */
sealed class NavigationError(
    code: Int,
    url: String?,
    type: String,
    description: String,
    val webAppInfo: WebApplicationInfo?,
    val providerEnabled: String?,
) : ComponentError(code, null, url, type, description) {

    override fun getErrorDetails(): Map<String, String> = buildMap {
        putAll(super.getErrorDetails())
        providerEnabled?.let { put("provider", it) }
    }

    /** The URL to redirect to was empty or could not be read. */
    class EmptyUrlError(
        message: String,
        url: String?,
        webAppInfo: WebApplicationInfo?,
        providerEnabled: String?,
    ) : NavigationError(
        ComponentErrorCodes.REDIRECTION_ERROR_URL.code(),
        url,
        "Redirection error",
        message,
        webAppInfo,
        providerEnabled,
    ) {
        override fun getException(): Throwable = WebkitGenericException(description)
    }

    /** No activity could open the deeplink or URL ([throwable] says why). */
    class NavigationFailureError(
        url: String?,
        providerEnabled: String?,
        webAppInfo: WebApplicationInfo?,
        val throwable: Throwable,
    ) : NavigationError(
        ComponentErrorCodes.REDIRECTION_ERROR_DEEPLINK.code(),
        url,
        "Redirection error",
        "Could not find an activity that can handle the URI.",
        webAppInfo,
        providerEnabled,
    ) {
        override fun getException(): Throwable = WebkitGenericException(description, throwable)
    }
}
