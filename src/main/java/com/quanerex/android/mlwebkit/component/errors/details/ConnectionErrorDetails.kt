package com.quanerex.android.mlwebkit.component.errors.details

import android.webkit.WebViewClient
import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes

/**
 * The request never got a response because the connection failed. NAME_NOT_RESOLVED is the DNS
 * lookup failure: chromium's "net::ERR_NAME_NOT_RESOLVED", the WebView's ERROR_HOST_LOOKUP (-2).
 */
enum class ConnectionErrorDetails(
    override val chromiumErrorList: List<String>,
    override val webviewErrorList: List<Int>,
) : WebkitRequestErrorDetails {
    NAME_NOT_RESOLVED(listOf("NAME_NOT_RESOLVED"), listOf(WebViewClient.ERROR_HOST_LOOKUP));

    override val errorCode: Int get() = ComponentErrorCodes.CATALOG_REQUEST_ERROR.code()
    override val type: String get() = "Connection error"
    override val httpStatusList: List<Number> get() = emptyList()

    override fun errorHeaders(): Map<String, String> = emptyMap()
}
