package com.quanerex.android.mlwebkit.component.errors.details

import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes

/**
 * A failed request that nothing else describes: no status, or a status outside the HTTP error and
 * WebView error ranges.
 */
enum class GenericErrorDetails(
    override val errorCode: Int,
    override val type: String,
) : WebkitRequestErrorDetails {
    UNKNOWN_ERROR(ComponentErrorCodes.CATALOG_REQUEST_ERROR.code(), "Unknown error");

    override val httpStatusList: List<Number> get() = emptyList()
    override val chromiumErrorList: List<String> get() = emptyList()
    override val webviewErrorList: List<Int> get() = emptyList()

    override fun errorHeaders(): Map<String, String> = emptyMap()
}
