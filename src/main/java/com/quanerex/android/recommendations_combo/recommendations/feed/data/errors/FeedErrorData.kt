/*
 * Feed failures are exceptions that carry a status code, and only UnknownError sets type.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.data.errors

sealed class FeedErrorData(
    val code: Int,
    val type: String? = null
): Exception() {
    class NoContent(code: Int) : FeedErrorData(code)
    class BadRequest(code: Int) : FeedErrorData(code)
    /**
     * Of all these errors, only this one says whether a retry should happen.
     */
    class InternalServerError(code: Int, val shouldRetry: Boolean) : FeedErrorData(code)
    class UnknownError(code: Int, type: String) : FeedErrorData(code, type)
}
