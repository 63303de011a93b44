package com.quanerex.android.mlwebkit.component.errors.details

import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes

/**
 * A response the web application firewall answered instead of the page: the request was refused
 * or rate limited. Such responses are told apart by their headers ([errorHeaders]), checked before
 * the status. The headers are not known here, so the map is empty and no response matches yet.
 */
enum class WAFErrorDetails(
    override val errorCode: Int,
    override val type: String,
    private val headers: Map<String, String>,
) : WebkitRequestErrorDetails {
    WAF_FORBIDDEN(ComponentErrorCodes.WAF_FORBIDDEN.code(), "Request blocked", emptyMap()),
    WAF_RATE_LIMITED(ComponentErrorCodes.WAF_RATE_LIMITED.code(), "Too many requests", emptyMap());

    override val httpStatusList: List<Number> get() = emptyList()
    override val chromiumErrorList: List<String> get() = emptyList()
    override val webviewErrorList: List<Int> get() = emptyList()

    override fun errorHeaders(): Map<String, String> = headers
}
