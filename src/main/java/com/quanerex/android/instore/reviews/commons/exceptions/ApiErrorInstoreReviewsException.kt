package com.quanerex.android.instore.reviews.commons.exceptions

class ApiErrorInstoreReviewsException(
    cause: Throwable?,
    val code: Int?,
) : InstoreReviewsException(cause) {

    /**
     * Returns true if it was a 5xx server error.
     *
     * @return true if it was a server error.
     */
    fun isServerError() = code?.toString()?.startsWith("5") ?: false

    companion object
}
