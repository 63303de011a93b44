package com.quanerex.android.mlwebkit.component.errors.details

import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes

/**
 * A 401 to 499 response. OTHER_CLIENT_ERROR stands for every status that no entry lists.
 */
enum class ClientErrorDetails(
    override val httpStatusList: List<Number>,
) : WebkitRequestErrorDetails {
    OTHER_CLIENT_ERROR(emptyList());

    override val errorCode: Int get() = ComponentErrorCodes.CALLER_REQUEST_ERROR.code()
    override val type: String get() = "Client error"
    override val chromiumErrorList: List<String> get() = emptyList()
    override val webviewErrorList: List<Int> get() = emptyList()

    override fun errorHeaders(): Map<String, String> = emptyMap()
}
