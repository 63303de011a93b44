/*
 * Numeric error codes that ErrorPresenter2 writes into its error context.
 */
package com.quanerex.android.instore.core.utils

enum class ErrorCodes(val code: Int) {
    SERVER_ERROR(1),
    BAD_REQUEST(2),
    UNAUTHORIZED(3),
    FORBIDDEN(4),
    NOT_FOUND(5),
    REQUIRED_PARAMS(7)
}
