package com.quanerex.android.errorhandler.v2.core.factory

/**
 * The category an error is classified into; it picks the screen or snack bar shown for it.
 */
enum class ErrorReason {
    ServerError,
    TooManyRequests,
    NetworkError
}
