/*
 * Builds the ErrorContext for a failed widget request from three things: the fixed "PWE" prefix, a
 * small numeric code taken from the ErrorResponse and the name of the screen where the error
 * appeared.
 */
package com.quanerex.android.portable_widget.utils

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse

object ErrorContextMapper {
    fun toErrorContext(error: ErrorResponse, screen: String): ErrorContext {
        // Status codes take precedence over the error type when choosing the error code
        val errorCode = when {
            error.statusCode == 400 -> 2
            error.statusCode == 408 -> 6
            error.statusCode == 424 -> 3
            error.statusCode == 401 -> 8
            error.type == "service" -> 1
            error.type == "parsing" -> 4
            else -> 5
        }
        return ErrorContextBuilder(
            "PWE",
            errorCode,
            screen
        ).build()
    }
}
