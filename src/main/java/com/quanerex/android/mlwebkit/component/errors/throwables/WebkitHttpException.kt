package com.quanerex.android.mlwebkit.component.errors.throwables

import java.io.IOException

/**
 * The throwable an HTTP error response (400 to 599) is reported with.
 */
class WebkitHttpException(
    val statusCode: Int,
    description: String?,
) : IOException("HTTP $statusCode${description?.let { ": $it" }.orEmpty()}") {
    init {
        require(statusCode in 400..599) { "Not an HTTP error status: $statusCode" }
    }
}
