/*
 * Base runtime exception for reviews requests, always with a fixed message and an optional cause.
 */
package com.quanerex.android.instore.reviews.commons.exceptions

open class InstoreReviewsException @JvmOverloads constructor(
    cause: Throwable? = null
) : RuntimeException("Reviews request failed", cause) {

    companion object {
        private const val serialVersionUID = 1L
    }
}
