package com.quanerex.android.mlwebkit.component.errors.details

import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes

/**
 * Failures of the WebView itself (as opposed to the connection or the server), matched by chromium
 * error name or WebView error code. No entry is known yet: such a failure falls back to
 * GenericErrorDetails.UNKNOWN_ERROR.
 */
enum class WebkitErrorDetails(
    override val chromiumErrorList: List<String>,
    override val webviewErrorList: List<Int>,
) : WebkitRequestErrorDetails {
    ;

    override val errorCode: Int get() = ComponentErrorCodes.SDK_ERROR.code()
    override val type: String get() = "WebView error"
    override val httpStatusList: List<Number> get() = emptyList()

    override fun errorHeaders(): Map<String, String> = emptyMap()
}
