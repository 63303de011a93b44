package com.quanerex.android.mlwebkit.component.errors.details

import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes

/**
 * A 500 to 599 response. UNSPECIFIED_HTTP_STATUS_ERROR stands for every status that no entry
 * lists.
 */
enum class ServerErrorDetails(
    override val httpStatusList: List<Number>,
) : WebkitRequestErrorDetails {
    UNSPECIFIED_HTTP_STATUS_ERROR(emptyList());

    override val errorCode: Int get() = ComponentErrorCodes.RESOURCE_REQUEST_ERROR.code()
    override val type: String get() = "Server error"
    override val chromiumErrorList: List<String> get() = emptyList()
    override val webviewErrorList: List<Int> get() = emptyList()

    override fun errorHeaders(): Map<String, String> = emptyMap()
}
