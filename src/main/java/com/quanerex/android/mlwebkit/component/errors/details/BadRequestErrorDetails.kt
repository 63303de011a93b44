package com.quanerex.android.mlwebkit.component.errors.details

import com.quanerex.android.mlwebkit.component.errors.ComponentErrorCodes

/** A 400 response. */
enum class BadRequestErrorDetails(
    override val httpStatusList: List<Number>,
) : WebkitRequestErrorDetails {
    INVALID_REQUEST(listOf(400));

    override val errorCode: Int get() = ComponentErrorCodes.BAD_REQUEST_ERROR.code()
    override val type: String get() = "Bad request"
    override val chromiumErrorList: List<String> get() = emptyList()
    override val webviewErrorList: List<Int> get() = emptyList()

    override fun errorHeaders(): Map<String, String> = emptyMap()
}
