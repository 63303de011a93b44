/*
 * Thrown enrollment exception with a message and failure category.
 */
package com.quanerex.android.authentication_enrollment.domain.error

import com.quanerex.android.authentication_enrollment.domain.results.EnrollmentResult

class EnrollmentError(
    override val message: String,
    val type: EnrollmentFailureType
) : RuntimeException(message) {

    /**
     * Wraps this exception itself as a failure result.
     */
    internal fun <T> toFailure(): EnrollmentResult.Failure = EnrollmentResult.Failure(this)
}
