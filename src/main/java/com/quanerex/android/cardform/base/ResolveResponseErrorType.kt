package com.quanerex.android.cardform.base

/**
 * How [resolveResponse] reports a failed call. UNSPECIFIC reports every failure the same way, as
 * an HTTP error carrying the status code and the raw response.
 */
enum class ResolveResponseErrorType {
    UNSPECIFIC
}
